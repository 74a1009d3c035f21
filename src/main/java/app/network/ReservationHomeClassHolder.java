/*
 * Keeps the reservation home view model's fully qualified name in a public mutable static string,
 * the same name that ReservationHomeViewModelLookup.className holds.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeViewModel;

public final class ReservationHomeClassHolder {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeViewModel";
    static DomeMembershipReservationHomeViewModel keepFieldType;
}
