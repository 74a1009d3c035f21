/*
 * No-argument callback that calls the delivery-add activity's static dispatch with the activity in
 * an argument array, four tokens and two fixed constants, and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public final class DeliveryAddInvoker implements Function0 {
   private SomeDeliveryAddActivity activity;

   public DeliveryAddInvoker(SomeDeliveryAddActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Calls into the activity through its shared static entry point.
      Object[] args = {this.activity};
      int token1 = SomeHistoryTokenHolder.nextToken();
      int token2 = SomeHistoryTokenHolder.nextToken();
      int token3 = SomeHistoryTokenHolder.nextToken();
      // The cast throws ClassCastException if dispatch returns anything other than Unit or null.
      return (Unit) SomeDeliveryAddActivity.dispatch(args, token1, token2, 522875709,
            SomeHistoryTokenHolder.nextToken(), -522875704, token3);
   }
}
