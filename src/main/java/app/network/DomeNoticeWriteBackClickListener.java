/*
 * Click listener for the write screen's back control: each click calls the static onBackClick with
 * the stored activity, and the view argument is ignored.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;

public final class DomeNoticeWriteBackClickListener implements View.OnClickListener {
   private DomeNoticeWriteActivity activity;

   public DomeNoticeWriteBackClickListener(DomeNoticeWriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      DomeNoticeWriteActivity.onBackClick(activity);
   }
}
