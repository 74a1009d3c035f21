/*
 * Declares a nested KeyModule whose static isEnabled method returns true regardless of state.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay;

public final class DomeMbsBasePayViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
