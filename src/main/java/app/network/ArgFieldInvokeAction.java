/*
 * Zero-argument callback that casts the captured list item to OrderSummary and passes its
 * orderData to the captured one-argument action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgFieldInvokeAction implements Function0 {
   private ListViewType field$item;
   private Function1 field$action;

   public ArgFieldInvokeAction(final Function1 field$action, final ListViewType field$item) {
      this.field$action = field$action;
      this.field$item = field$item;
   }

   @Override
   public Object invoke() {
      // Throws ClassCastException if the item is not an OrderSummary.
      this.field$action.invoke(((OrderSummary)this.field$item).orderData);
      return Unit.INSTANCE;
   }
}
