/*
 * Binds a StoreItemSummary to a one-argument callback, so invoking this no-argument function
 * passes that same stored item to it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithItemCallback implements Function0 {

   private Function1 onItem;
   private StoreItemSummary item;


   public InvokeWithItemCallback(Function1 onItem, StoreItemSummary item) {
      this.onItem = onItem;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.onItem.invoke(this.item);
      return Unit.INSTANCE;
   }
}
