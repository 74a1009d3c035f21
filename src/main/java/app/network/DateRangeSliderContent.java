/*
 * Restart body that calls DateRangeSlider again with the captured start and end dates, the
 * ClosedRange, the modifier and the change callback. Every value is read back from the fields and
 * forwarded in the same order. The stored flags get bit 0 set and the stored mask is passed
 * unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedRange;

// Recomposes the date range slider with the captured arguments.
public final class DateRangeSliderContent implements Function2 {
    private Date start;
    private Date end;
    private ClosedRange range;
    private Modifier modifier;
    private Function1 onChange;
    private int flags;
    private int mask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Date start = this.start;
        Date end = this.end;
        ClosedRange range = this.range;
        Modifier modifier = this.modifier;
        Function1 onChange = this.onChange;
        int flags = this.flags;
        int mask = this.mask;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Setting bit 0 marks the call as forced, so DateRangeSlider runs its body instead of
        // skipping. updateChangedFlags adjusts the flags first.
        DateRangeKt.DateRangeSlider(start, end, range, modifier, onChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }

    /**
     * The range is a raw ClosedRange and is stored unchecked, as are the two dates, so any bounds
     * the slider needs are left to DateRangeSlider.
     */
    public DateRangeSliderContent(Date start, Date end, ClosedRange range, Modifier modifier, Function1 onChange,
            int flags, int mask) {
        this.start = start;
        this.end = end;
        this.range = range;
        this.modifier = modifier;
        this.onChange = onChange;
        this.flags = flags;
        this.mask = mask;
    }
}
