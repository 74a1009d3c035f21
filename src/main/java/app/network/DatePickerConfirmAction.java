/*
 * Confirm action for a date picker: it reads the picker state's current value as a Date, passes it
 * to onDateSelected and then calls onDismiss.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.DatePickerState;

public final class DatePickerConfirmAction implements Function0 {
    private Function1 onDateSelected;
    private DatePickerState datePickerState;
    private Function0 onDismiss;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The date is read and delivered before onDismiss runs, so dismissal never comes ahead of
        // the selection callback.
        this.onDateSelected.invoke(this.datePickerState.getCurrentAsDate());
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }

    public DatePickerConfirmAction(Function1 onDateSelected, DatePickerState datePickerState, Function0 onDismiss) {
        this.onDateSelected = onDateSelected;
        this.datePickerState = datePickerState;
        this.onDismiss = onDismiss;
    }
}
