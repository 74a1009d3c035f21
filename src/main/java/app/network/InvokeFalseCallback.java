/*
 * Turns a one-argument callback into a no-argument one that always calls it with false and returns
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeFalseCallback implements Function0 {

   private Function1 callback;


   public InvokeFalseCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke(Boolean.valueOf(false));
      return Unit.INSTANCE;
   }
}
