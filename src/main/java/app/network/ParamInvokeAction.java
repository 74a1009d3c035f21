/*
 * Wraps a one-argument action and the list item it should receive; invoking with no arguments
 * hands over that item as is and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParamInvokeAction implements Function0 {
   private ListViewType field$item;
   private Function1 field$action;

   public ParamInvokeAction(final Function1 field$action, final ListViewType field$item) {
      this.field$action = field$action;
      this.field$item = field$item;
   }

   @Override
   public Object invoke() {
      this.field$action.invoke(this.field$item);
      return Unit.INSTANCE;
   }
}
