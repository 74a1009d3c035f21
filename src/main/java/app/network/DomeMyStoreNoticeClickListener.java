/*
 * Click listener that ignores the clicked view and forwards every click to the static
 * onWriteClick, passing the list activity given at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeActivity;

public final class DomeMyStoreNoticeClickListener implements View.OnClickListener {
   private DomeMyStoreNoticeActivity activity;

   public DomeMyStoreNoticeClickListener(DomeMyStoreNoticeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      DomeMyStoreNoticeActivity.onWriteClick(activity);
   }
}
