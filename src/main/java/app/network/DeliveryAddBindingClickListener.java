/*
 * Click listener holding the delivery-add activity and its binding; each click packs both into an
 * argument array and calls the activity's static dispatch with four tokens and two fixed
 * constants.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryAddActivityBinding;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public final class DeliveryAddBindingClickListener implements View.OnClickListener {
   private SomeDeliveryAddActivity activity;
   private SomeDeliveryAddActivityBinding binding;

   public DeliveryAddBindingClickListener(SomeDeliveryAddActivity activity, SomeDeliveryAddActivityBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      Object[] args = {this.activity, this.binding};
      // nextToken is called four times per click in this order; token3 goes in the last slot,
      // while the token drawn inline goes in the fifth.
      int token1 = SomeHistoryTokenHolder.nextToken();
      int token2 = SomeHistoryTokenHolder.nextToken();
      int token3 = SomeHistoryTokenHolder.nextToken();
      SomeDeliveryAddActivity.dispatch(args, token1, token2, -1931578342, SomeHistoryTokenHolder.nextToken(),
            1931578348, token3);
   }
}
