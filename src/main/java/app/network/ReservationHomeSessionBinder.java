/*
 * Offers a static helper that writes the given SessionChecker directly into the reservation home
 * activity's sessionChecker field, without checking it for null.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity;

public final class ReservationHomeSessionBinder implements InstanceInjector<DomeMembershipReservationHomeActivity> {
    public static void injectSessionChecker(DomeMembershipReservationHomeActivity domeMembershipReservationHomeActivity, SessionChecker sessionChecker) {
        domeMembershipReservationHomeActivity.sessionChecker = sessionChecker;
    }
}
