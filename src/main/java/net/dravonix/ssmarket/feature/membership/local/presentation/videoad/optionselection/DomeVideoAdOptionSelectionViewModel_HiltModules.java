package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection;

/**
 * Holds only a nested key module; the view model itself is bound elsewhere under the same key.
 */
public final class DomeVideoAdOptionSelectionViewModel_HiltModules {
  public static final class KeyModule {
    // Marks the view model key as present.
    public static boolean provide() {
      return true;
    }
  }
}
