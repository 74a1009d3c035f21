/*
 * Wraps a nested KeyModule whose isEnabled method always returns true when called.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.qr;

public final class DomeMembershipQrViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
