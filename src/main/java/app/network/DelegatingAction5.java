/*
 * Adapts a one-argument action to a no-argument callback: invoke passes the item captured at
 * construction to the action and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction5 implements Function0 {
   private Function1 action;
   private ItemParcel item;

   @Override
   public final Object invoke() {
      this.action.invoke(this.item);
      return Unit.INSTANCE;
   }

   public DelegatingAction5(Function1 action, ItemParcel item) {
      this.action = action;
      this.item = item;
   }
}
