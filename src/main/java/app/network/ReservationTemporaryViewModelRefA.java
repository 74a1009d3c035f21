/*
 * Holds the fully qualified name of DomeMembershipReservationTemporaryViewModel as a string,
 * together with a static field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryViewModel;

public final class ReservationTemporaryViewModelRefA {
   static DomeMembershipReservationTemporaryViewModel keepFieldType;
   public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryViewModel";
}
