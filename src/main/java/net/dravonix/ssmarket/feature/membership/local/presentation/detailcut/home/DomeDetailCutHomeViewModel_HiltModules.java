/*
 * Contains one nested KeyModule class; its static isEnabled method unconditionally returns true.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home;

public final class DomeDetailCutHomeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
