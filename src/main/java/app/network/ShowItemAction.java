/*
 * Click action that passes the captured item's value field to onItemClick, reading that field when
 * invoked rather than at construction.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowItemAction implements Function0 {
   private Function1 onItemClick;
   private SettlementItem item;

   public ShowItemAction(Function1 onItemClick, SettlementItem item) {
      this.onItemClick = onItemClick;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.onItemClick.invoke(this.item.value);
      return Unit.INSTANCE;
   }
}
