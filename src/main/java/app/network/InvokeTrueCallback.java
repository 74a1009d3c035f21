/*
 * Turns a one-argument callback into a no-argument one that always calls it with true and returns
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeTrueCallback implements Function0 {

   private Function1 callback;


   public InvokeTrueCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke(Boolean.valueOf(true));
      return Unit.INSTANCE;
   }
}
