/*
 * Contains a nested static KeyModule class whose isEnabled method returns true every time.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home;

public final class DomeMembershipReservationHomeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
