/*
 * KeyModule.provide always returns true, with no parameters and no state touched.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main.monthselector;

public final class DomeMonthSelectorBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
