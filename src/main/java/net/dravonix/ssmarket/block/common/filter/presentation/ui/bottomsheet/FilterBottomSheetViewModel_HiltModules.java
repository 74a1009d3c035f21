/*
 * Holds a nested key module whose provide method returns true unconditionally.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet;

public final class FilterBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
