/*
 * Click listener that keeps a delivery memo activity and, whatever view is clicked, calls the
 * activity's static handleClick with it.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo.SomeDeliveryMemoActivity;

public final class MemoClickListener implements View.OnClickListener {
   private SomeDeliveryMemoActivity activity;

   public MemoClickListener(SomeDeliveryMemoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SomeDeliveryMemoActivity.handleClick(this.activity);
   }
}
