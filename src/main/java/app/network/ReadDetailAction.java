/*
 * Turns a no-argument tap into a ReadItem event carrying the index captured when the adapter was
 * built.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadDetailAction implements Function0 {
    private Function1 onEvent;
    private int index;

    public ReadDetailAction(Function1 onEvent, int index) {
        this.onEvent = onEvent;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Function1 onEvent = this.onEvent;
        int index = this.index;
        // RankMetricSheetContent builds this on the goods tab with tab = 1, so each tap there
        // sends ReadItem(1).
        onEvent.invoke(new DomeRankMetricEvent.ReadItem(index));
        return Unit.INSTANCE;
    }
}
