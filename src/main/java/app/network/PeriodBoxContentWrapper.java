/*
 * Stateless adapter that casts Compose's four arguments and forwards them to TimePickerPeriodBox,
 * returning its result.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import net.dravonix.designsystem.component.TimePickerPeriod;

/**
 * Wrapper class for invoking [TimePickerPeriodBox] with [BoxScope].
 */
public final class PeriodBoxContentWrapper implements Function4 {
  @Override
  public final Object invoke(Object boxScope, Object timePickerPeriod, Object composer,
      Object __changed) {
    // Requires a BoxScope, a TimePickerPeriod and a non-null Integer mask. Other types throw
    // ClassCastException, and a null mask throws NullPointerException.
    return ReservationDateTimePickerSingletons.TimePickerPeriodBox((BoxScope) boxScope,
        (TimePickerPeriod) timePickerPeriod, (Composer) composer,
        ((Integer) __changed).intValue());
  }
}
