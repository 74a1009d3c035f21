/*
 * Holds the reservation home view model's fully qualified class name as a public mutable static
 * string, beside a static field typed to that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeViewModel;

public final class ReservationHomeViewModelLookup {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeViewModel";
    static DomeMembershipReservationHomeViewModel keepFieldType;
}
