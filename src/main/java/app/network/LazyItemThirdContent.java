/*
 * Supplies the third slot's lazy list item content: it casts the scope and composer, unboxes
 * changed, and returns ReservationListSlots.ThirdItem's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemThirdContent implements Function3 {
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return ReservationListSlots.ThirdItem((LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
   }

}
