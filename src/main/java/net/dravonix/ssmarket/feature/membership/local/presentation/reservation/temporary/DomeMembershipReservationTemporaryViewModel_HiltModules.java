/*
 * Declares a nested KeyModule holder whose static isEnabled method returns true on every single
 * call.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary;

public final class DomeMembershipReservationTemporaryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
