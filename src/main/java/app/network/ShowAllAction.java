/*
 * Turns a no-argument callback into a ShowAll event for the held onEvent handler, and returns Unit
 * as Function0 expects.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowAllAction implements Function0 {
    private Function1 onEvent;

    public ShowAllAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(DomeRankMetricEvent.ShowAll.INSTANCE);
        return Unit.INSTANCE;
    }
}
