/*
 * Declares a nested static KeyModule class whose isEnabled method returns true for every caller.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection;

public final class DomeDetailCutOptionSelectionViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
