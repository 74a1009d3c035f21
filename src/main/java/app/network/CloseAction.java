/*
 * Turns a no-argument close callback into a Dismiss event for the held onEvent handler, which is
 * the same event DismissAction sends.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseAction implements Function0 {
    private Function1 onEvent;

    public CloseAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(DomeRankMetricEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
