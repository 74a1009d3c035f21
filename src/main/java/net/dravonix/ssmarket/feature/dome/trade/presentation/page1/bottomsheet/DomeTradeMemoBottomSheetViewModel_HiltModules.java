/*
 * Declares a nested KeyModule class; its static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1.bottomsheet;

public final class DomeTradeMemoBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
