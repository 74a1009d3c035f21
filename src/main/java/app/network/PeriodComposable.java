/*
 * Captures the arguments of one PaymentInfoKt2.Period call: a start and end long, their two
 * labels, two click callbacks and two int flag values. It replays the call whenever invoked with a
 * Composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PeriodComposable implements Function2 {
    private long start;
    private long end;
    private String startLabel;
    private String endLabel;
    private Function0 onStartClick;
    private Function0 onEndClick;
    private int changed;
    private int mask;

    @Override
    public final Object invoke(Object o1, Object o2) {
        long start = this.start;
        long end = this.end;
        String startLabel = this.startLabel;
        String endLabel = this.endLabel;
        Function0 onStartClick = this.onStartClick;
        Function0 onEndClick = this.onEndClick;
        // Only bit 0 of changed is set before updateChangedFlags, and mask passes through
        // untouched. So changed 8 with mask 3 goes out as 9 and 3.
        int changed = this.changed | 1;
        int mask = this.mask;
        PaymentInfoKt2.Period(start, end, startLabel, endLabel, onStartClick, onEndClick, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed), mask);
        return Unit.INSTANCE;
    }

    public PeriodComposable(long start, long end, String startLabel, String endLabel, Function0 onStartClick, Function0 onEndClick, int changed, int mask) {
        this.start = start;
        this.end = end;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.onStartClick = onStartClick;
        this.onEndClick = onEndClick;
        this.changed = changed;
        this.mask = mask;
    }
}
