/*
 * Declares a nested KeyModule whose static isEnabled method always returns true.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs;

public final class DomeMyMbsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
