/*
 * Turns a no-argument callback into a Back event sent to the held onEvent handler, and returns
 * Unit as Kotlin's Function0 expects.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackAction implements Function0 {
    private Function1 onEvent;

    public BackAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(DomeRankMetricEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
