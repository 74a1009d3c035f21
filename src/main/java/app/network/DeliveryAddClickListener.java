/*
 * Click listener that keeps a delivery-add activity and forwards every click to its static
 * handleClick, ignoring which view was clicked.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public final class DeliveryAddClickListener implements View.OnClickListener {
   private SomeDeliveryAddActivity activity;

   public DeliveryAddClickListener(SomeDeliveryAddActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SomeDeliveryAddActivity.handleClick(this.activity);
   }
}
