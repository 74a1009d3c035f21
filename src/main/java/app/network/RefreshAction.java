/*
 * Turns a no-argument refresh callback into a Refresh event for the held onEvent handler, and
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RefreshAction implements Function0 {
    private Function1 onEvent;

    public RefreshAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(DomeRankMetricEvent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
