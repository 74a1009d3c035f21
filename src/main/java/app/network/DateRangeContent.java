/*
 * Rebuilds the DatePicker composable when it is recomposed. The constructor keeps the initial
 * date, the allowed closed range, the select and dismiss callbacks, and a single flag word. invoke
 * re-issues that same DatePicker call with the composer it is given. Unlike the wrappers that take
 * a modifier, this one stores no second flag word.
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

public final class DateRangeContent implements Function2 {
    private Date date;
    private ClosedRange range;
    private Function1 onSelect;
    private Function0 onDismiss;
    private int changedFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        Date date = this.date;
        ClosedRange range = this.range;
        Function1 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        int changedFlags = this.changedFlags;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;

        // The lowest bit is set on the stored flags before updateChangedFlags. For example, 2
        // becomes 3. The Integer argument plays no part in the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        YearMonthSelectorKt.DatePicker(date, range, onSelect, onDismiss, composer, flags);

        return Unit.INSTANCE;
    }

    public DateRangeContent(Date date, ClosedRange range, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.date = date;
        this.range = range;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }
}
