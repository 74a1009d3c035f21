/*
 * Adapts a four-argument Kotlin function to ReservationDateTimePicker. It casts the scope and
 * composer, unboxes the page and changed Integers, and returns the picker's result unchanged.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class BoxScopeContentWrapper implements Function4 {
   @Override
   public final Object invoke(Object scope, Object page, Object composer, Object changed) {
      return ReservationDateTimePickerSingletons.ReservationDateTimePicker((BoxScope)scope, ((Integer)page).intValue(), (Composer)composer, ((Integer)changed).intValue());
   }
}
