/*
 * Calls flagContent with the captured boolean, the Composer and the changed-flags Integer. A null
 * second argument throws NullPointerException on unboxing.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FlagComposableLambda implements Function2 {
   private boolean flag;

   public FlagComposableLambda(boolean flag) {
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return GlobalNewDeliveryAddressScreenKt.flagContent(this.flag, (Composer) composer, ((Integer) changedFlags).intValue());
   }
}
