/*
 * Holds a TimePickerState, a Modifier and two masks, and replays
 * ReservationDateTimePickerKt.TimePicker with them when Compose invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TimePickerState;

/**
 * Wrapper class for invoking [TimePicker] with custom modifier.
 */
public final class TimePickerContent2 implements Function2 {
  private TimePickerState state;

  private Modifier modifier;

  private int changed;

  private int __changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // this.__changed reads the field, not the parameter that shadows its name. Only the changed
    // field is OR-ed with 1 (10 becomes 11) and normalized.
    ReservationDateTimePickerKt.TimePicker(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.__changed);
    return Unit.INSTANCE;
  }

  public TimePickerContent2(TimePickerState state, Modifier modifier, int changed, int __changed) {
    this.state = state;
    this.modifier = modifier;
    this.changed = changed;
    this.__changed = __changed;
  }
}
