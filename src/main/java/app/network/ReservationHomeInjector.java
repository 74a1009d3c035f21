/*
 * Declares one method that accepts the reservation home activity for injection and returns
 * nothing.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity;

public interface ReservationHomeInjector {
    void inject(DomeMembershipReservationHomeActivity domeMembershipReservationHomeActivity);
}
