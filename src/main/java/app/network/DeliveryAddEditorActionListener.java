/*
 * Editor-action listener for the delivery-add screen that keeps the binding and activity and hands
 * them, with the action id, to the activity's static handleEditorAction.
 */
package app.network;

import android.view.KeyEvent;
import android.widget.TextView;

import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryAddActivityBinding;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public final class DeliveryAddEditorActionListener implements TextView.OnEditorActionListener {
   private SomeDeliveryAddActivityBinding binding;
   private SomeDeliveryAddActivity activity;

   public DeliveryAddEditorActionListener(SomeDeliveryAddActivityBinding binding, SomeDeliveryAddActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // The returned boolean tells the text view whether the action was consumed; the view and key
      // event are dropped.
      return SomeDeliveryAddActivity.handleEditorAction(this.binding, this.activity, actionId);
   }
}
