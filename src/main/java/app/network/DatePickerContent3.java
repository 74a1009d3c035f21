/*
 * Holds a DatePickerState, a Modifier and two int masks, and replays
 * ReservationDateTimePickerKt.DatePicker with them when Compose invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.DatePickerState;

/**
 * Wrapper class for invoking DatePicker.
 */
public final class DatePickerContent3 implements Function2 {
  private DatePickerState state;

  private Modifier modifier;

  private int changed;

  private int __changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // Only the changed field is OR-ed with 1 (0 becomes 1) and run through updateChangedFlags.
    // this.__changed reads the field, not the parameter that shadows its name, and goes through
    // untouched.
    ReservationDateTimePickerKt.DatePicker(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.__changed);
    return Unit.INSTANCE;
  }

  public DatePickerContent3(DatePickerState state, Modifier modifier, int changed, int __changed) {
    this.state = state;
    this.modifier = modifier;
    this.changed = changed;
    this.__changed = __changed;
  }
}
