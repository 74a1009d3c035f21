/*
 * No-argument action that, when run, reads the current hour and minute from the TimePickerState
 * and passes them to the stored callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TimePickerState;

// Store the lambda object and invoke it with the picker's current hour and minute
public final class TimeSelectionAction implements Function0 {

    private Function2 onTimeSelected;

    private TimePickerState state;

    public TimeSelectionAction(Function2 onTimeSelected, TimePickerState state) {
        this.onTimeSelected = onTimeSelected;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Function2 onTimeSelected = this.onTimeSelected;
        TimePickerState state = this.state;
        // State is read at invoke time, not at construction, so later picker changes count; a
        // picker at hour 9, minute 30 yields onTimeSelected(9, 30).
        int currentHour = state.getCurrentHour();
        int currentMinute = state.getCurrentMinute();
        onTimeSelected.invoke(currentHour, currentMinute);
        return Unit.INSTANCE;
    }

}
