/*
 * Declares a nested KeyModule whose static isEnabled method returns true on every call.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail;

public final class DetailCutDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
