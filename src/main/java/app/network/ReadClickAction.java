/*
 * Turns a no-argument tap into a ReadItem event carrying the captured index, and sends it to
 * onEvent.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadClickAction implements Function0 {
    private Function1 onEvent;
    private int index;

    public ReadClickAction(Function1 onEvent, int index) {
        this.onEvent = onEvent;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Function1 onEvent = this.onEvent;
        int index = this.index;
        // The index is fixed at construction. In RankMetricSheetContent it is the daily tab value
        // 0, so this always sends ReadItem(0) there.
        onEvent.invoke(new DomeRankMetricEvent.ReadItem(index));
        return Unit.INSTANCE;
    }
}
