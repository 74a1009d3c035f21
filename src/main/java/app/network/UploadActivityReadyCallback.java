/*
 * Declares a one-method callback that is handed a DomeMembershipUploadReservationActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationActivity;

public interface UploadActivityReadyCallback {
   void onReady(DomeMembershipUploadReservationActivity activity);
}
