/*
 * Runs the activity's UploadContent with the stored activity and changed mask, and returns its
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationActivity;

public final class UploadReservationActivityContent implements Function2 {
   private DomeMembershipUploadReservationActivity activity;
   private int changed;

   public UploadReservationActivityContent(DomeMembershipUploadReservationActivity activity, int changed) {
      this.activity = activity;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The changed mask is passed exactly as stored, without bit 1 or updateChangedFlags. The
      // argument given to invoke is not used.
      return DomeMembershipUploadReservationActivity.UploadContent(this.activity, this.changed, (Composer)composer);
   }
}
