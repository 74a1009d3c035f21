/*
 * Replays RangeYearMonthDayContainerKt.DateRange with the captured start and end dates, allowed
 * range, modifier, selection handler and masks, using the composer passed to invoke and returning
 * Unit.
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

public final class DateRangeContent2 implements Function2 {

        private Date start;

        private Date end;

        private Modifier modifier;

        private Function1 onSelect;

        private int changed;

        private int mask;

        private ClosedRange range;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Bit 0 of changed is set to force the replayed call and updateChangedFlags adapts the
        // rest; the dates, range and mask are forwarded exactly as stored.
        RangeYearMonthDayContainerKt.DateRange(this.start, this.end, this.range, this.modifier, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }

        /**
         * Nothing is validated here; every argument is kept as given until invoke runs.
         */
        public DateRangeContent2(Date start, Date end, ClosedRange range, Modifier modifier, Function1 onSelect, int changed, int mask) {
            this.start = start;
            this.end = end;
            this.range = range;
            this.modifier = modifier;
            this.onSelect = onSelect;
            this.changed = changed;
            this.mask = mask;        }
}
