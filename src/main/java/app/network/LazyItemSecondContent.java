/*
 * Supplies the second slot's lazy list item content: it casts the scope and composer, unboxes
 * changed, and returns ReservationListSlots.SecondItem's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemSecondContent implements Function3 {
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return ReservationListSlots.SecondItem((LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
   }

}
