/*
 * Wraps a KeyModule holder whose isEnabled method takes no input and always returns true.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history;

public final class DomeDetailCutHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
