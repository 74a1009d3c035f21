/*
 * Assigns the given SessionChecker straight to the sessionChecker field of a
 * DomeMembershipUploadReservationActivity. It is a static member-injection helper for that
 * activity type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationActivity;

public final class UploadActivitySessionInjector implements InstanceInjector<DomeMembershipUploadReservationActivity> {
   public static void injectSessionChecker(DomeMembershipUploadReservationActivity instance, SessionChecker sessionChecker) {
      instance.sessionChecker = sessionChecker;
   }
}
