/*
 * Captures a DatePickerState, a minimum and maximum date, and dismiss and confirm callbacks. Each
 * invoke renders MonthSelectorSheet with them and the Composer. The stored change mask is
 * re-derived through updateChangedFlags on every call, while flags passes through unchanged. The
 * call always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.DatePickerState;

public final class DatePickerInvoker implements Function2 {
    private DatePickerState state;
    private Date minDate;
    private Date maxDate;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private int changed;
    private int flags;

    public DatePickerInvoker(DatePickerState state, Date minDate, Date maxDate, Function0 onDismiss, Function0 onConfirm, int changed, int flags) {
        this.state = state;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DatePickerState state = this.state;
        Date minDate = this.minDate;
        Date maxDate = this.maxDate;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) p1;

        // changed | 1 sets bit 0 before updateChangedFlags adjusts the mask, so a stored 6 becomes
        // 7 and a stored 7 stays 7. p2 is never read.
        MonthSelectorSheet.render(
                state,
                minDate,
                maxDate,
                onDismiss,
                onConfirm,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                flags
        );
        return Unit.INSTANCE;
    }
}
