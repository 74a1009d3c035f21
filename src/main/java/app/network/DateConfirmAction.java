/*
 * Confirm callback for a date picker. It reads the picker state's current date, hands it to the
 * selection callback, and then closes the picker through the dismiss callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.DatePickerState;

public final class DateConfirmAction implements Function0 {
    private Function1 onSelect;
    private DatePickerState datePickerState;
    private Function0 onDismiss;

    @Override
    public final Object invoke() {
        Function1 onSelect = this.onSelect;
        DatePickerState datePickerState = this.datePickerState;
        Function0 onDismiss = this.onDismiss;

        // Selection runs before dismissal, so the date is delivered first. If onSelect throws,
        // onDismiss is not reached.
        onSelect.invoke(datePickerState.getCurrentAsDate());
        onDismiss.invoke();

        return Unit.INSTANCE;
    }

    public DateConfirmAction(Function1 onSelect, DatePickerState datePickerState, Function0 onDismiss) {
        this.onSelect = onSelect;
        this.datePickerState = datePickerState;
        this.onDismiss = onDismiss;
    }
}
