/*
 * Turns an index callback into a ReadItem event for the held onEvent handler, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadEventLambda implements Function1 {
    private Function1 onEvent;

    public ReadEventLambda(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 onEvent = this.onEvent;
        // A null argument fails when it is unboxed. Example: an argument of 7 sends ReadItem(7).
        int index = ((Integer) obj).intValue();
        onEvent.invoke(new DomeRankMetricEvent.ReadItem(index));
        return Unit.INSTANCE;
    }
}
