/*
 * Holds the fully qualified name of DomeMembershipUploadReservationViewModel as a string, together
 * with a static field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel;

public final class UploadReservationViewModelRef {
   public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel";
   static DomeMembershipUploadReservationViewModel keepFieldType;
}
