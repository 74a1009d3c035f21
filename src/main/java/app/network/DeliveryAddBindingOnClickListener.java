/*
 * Click listener that stores a delivery-add binding and activity and, on each click, passes both
 * to the activity's static handleBindingClick; the clicked view is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryAddActivityBinding;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public final class DeliveryAddBindingOnClickListener implements View.OnClickListener {
   private SomeDeliveryAddActivityBinding binding;
   private SomeDeliveryAddActivity activity;

   /**
    * Takes the binding first, the reverse of the dispatch-based listener's order.
    */
   public DeliveryAddBindingOnClickListener(SomeDeliveryAddActivityBinding binding, SomeDeliveryAddActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SomeDeliveryAddActivity.handleBindingClick(this.binding, this.activity);
   }
}
