/*
 * Wraps a callback so that invoking this one runs it only when $skip is false; either way it
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {

   private boolean $skip;
   private Function0 $callback;


   public ConditionalCallback(boolean $skip, Function0 $callback) {
      this.$skip = $skip;
      this.$callback = $callback;
   }

   @Override
   public final Object invoke() {
      if(!this.$skip) {
         this.$callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
