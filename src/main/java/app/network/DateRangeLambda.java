/*
 * Restart lambda that keeps the initial date, the allowed range, the selection and dismiss
 * callbacks and the changed mask. When invoked, it calls
 * YearMonthDaySelectorKt.YearMonthDaySelector with them and the supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedRange;

public final class DateRangeLambda implements Function2 {
    private Date date;
    private ClosedRange range;
    private Function1 onDateSelected;
    private Function0 onDismiss;
    private int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is unused. The stored mask gets its lowest bit set and is
        // normalized by updateChangedFlags before it is passed on, so every restart replays the
        // same captured value.
        YearMonthDaySelectorKt.YearMonthDaySelector(this.date, this.range, this.onDateSelected, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public DateRangeLambda(Date date, ClosedRange range, Function1 onDateSelected, Function0 onDismiss, int changed) {
        this.date = date;
        this.range = range;
        this.onDateSelected = onDateSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
}
