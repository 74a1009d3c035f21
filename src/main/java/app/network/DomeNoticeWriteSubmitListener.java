/*
 * Click listener for the write screen's submit control. It keeps both the screen binding and the
 * activity and passes them together to the static onSubmitClick, so that handler gets the views
 * and the activity without any other captured state.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.storenotice.databinding.ActivityDomeNoticeWriteBinding;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;

public final class DomeNoticeWriteSubmitListener implements View.OnClickListener {
   private ActivityDomeNoticeWriteBinding binding;
   private DomeNoticeWriteActivity activity;

   public DomeNoticeWriteSubmitListener(ActivityDomeNoticeWriteBinding binding, DomeNoticeWriteActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      DomeNoticeWriteActivity.onSubmitClick(binding, activity);
   }
}
