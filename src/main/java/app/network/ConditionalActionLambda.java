/*
 * Composable two-argument function holding an enabled flag, slot content, two no-argument
 * callbacks, a one-argument transform and two ints; on each invoke it forwards all seven, then the
 * composer, to LambdaBridge.dispatchCall and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalActionLambda implements Function2 {
   private boolean enabled;
   private SlotContent content;
   private Function0 onClick;
   private Function0 onAction;
   private Function1 transform;
   private int count;
   private int index;

   public ConditionalActionLambda(boolean enabled, SlotContent content, Function0 onClick, Function0 onAction, Function1 transform, int count, int index) {
      this.enabled = enabled;
      this.content = content;
      this.onClick = onClick;
      this.onAction = onAction;
      this.transform = transform;
      this.count = count;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Values are passed positionally in field order; onClick and onAction share the Function0
      // type, as count and index share int, so swapping either pair still compiles but hands the
      // bridge the wrong value.
      boolean enabled = this.enabled;
      SlotContent content = this.content;
      Function0 onClick = this.onClick;
      Function0 onAction = this.onAction;
      Function1 transform = this.transform;
      int count = this.count;
      int index = this.index;
      return LambdaBridge.dispatchCall(enabled, content, onClick, onAction, transform, count, index, (Composer)composer);
   }
}
