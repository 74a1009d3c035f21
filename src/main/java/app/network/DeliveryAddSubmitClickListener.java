/*
 * Click listener that wraps the delivery-add activity in a one-element array and calls its static
 * dispatch with four tokens from SomeHistoryTokenHolder and two fixed constants, discarding the
 * result.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public final class DeliveryAddSubmitClickListener implements View.OnClickListener {
   private SomeDeliveryAddActivity activity;

   public DeliveryAddSubmitClickListener(SomeDeliveryAddActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Object[] args = {this.activity};
      int token1 = SomeHistoryTokenHolder.nextToken();
      int token2 = SomeHistoryTokenHolder.nextToken();
      int token3 = SomeHistoryTokenHolder.nextToken();
      // The fourth token is drawn after token3 yet passed before it.
      SomeDeliveryAddActivity.dispatch(args, token1, token2, 393689695, SomeHistoryTokenHolder.nextToken(),
            -393689691, token3);
   }
}
