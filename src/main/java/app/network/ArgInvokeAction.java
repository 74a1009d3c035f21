/*
 * Binds a one-argument action to a list item so it can run later as a no-argument call; invoke
 * passes the item unchanged and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgInvokeAction implements Function0 {
   private ListViewType field$item;
   private Function1 field$action;

   public ArgInvokeAction(final Function1 field$action, final ListViewType field$item) {
      this.field$action = field$action;
      this.field$item = field$item;
   }

   @Override
   public Object invoke() {
      this.field$action.invoke(this.field$item);
      return Unit.INSTANCE;
   }
}
