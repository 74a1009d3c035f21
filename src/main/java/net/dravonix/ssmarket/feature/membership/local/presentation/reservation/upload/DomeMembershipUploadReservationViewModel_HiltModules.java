/*
 * Provides a nested KeyModule whose static isEnabled check always returns true to callers.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload;

public final class DomeMembershipUploadReservationViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
