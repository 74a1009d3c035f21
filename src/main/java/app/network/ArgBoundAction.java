/*
 * Binds an item to a one-argument function so it fits where a no-argument function is expected;
 * each invoke applies the function to that item and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgBoundAction implements Function0 {
   private Function1 function;
   private ItemParcel item;

   @Override
   public final Object invoke() {
      this.function.invoke(this.item);
      return Unit.INSTANCE;
   }

   public ArgBoundAction(Function1 function, ItemParcel item) {
      this.function = function;
      this.item = item;
   }
}
