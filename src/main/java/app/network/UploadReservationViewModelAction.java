/*
 * Adapts reserve on the captured view model to a two-argument function.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel;

public final class UploadReservationViewModelAction implements Function2 {
   private DomeMembershipUploadReservationViewModel viewModel;

   public UploadReservationViewModelAction(DomeMembershipUploadReservationViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scheduleSeq, Object spcwStartTime) {
      // The first argument must be a String and the second a Long. Any other type throws
      // ClassCastException, and a null second argument throws NullPointerException when it is
      // unboxed.
      return DomeMembershipUploadReservationViewModel.reserve(this.viewModel, (String)scheduleSeq, ((Long)spcwStartTime).longValue());
   }
}
