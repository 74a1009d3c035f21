/*
 * Zero-argument callback that reports a stored index, reduced modulo the list size, to
 * onItemSelected.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedPageSelector implements Function0<Unit> {
   private Function1 onItemSelected;
   private int index;
   private java.util.List items;

   @Override
   public final Unit invoke() {
      // Wraps the index around the list size.
      onItemSelected.invoke(index % items.size());
      return Unit.INSTANCE;
   }

   public IndexedPageSelector(Function1 onItemSelected, int index, java.util.List items) {
      this.onItemSelected = onItemSelected;
      this.index = index;
      this.items = items;
   }
}
