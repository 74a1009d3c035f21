/*
 * Turns a checked-state callback into a Toggle event for the held onEvent handler, and returns
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleEventLambda implements Function1 {
    private Function1 onEvent;

    public ToggleEventLambda(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 onEvent = this.onEvent;
        // A null argument throws on unboxing. Example: true sends Toggle(true).
        boolean checked = ((Boolean) obj).booleanValue();
        onEvent.invoke(new DomeRankMetricEvent.Toggle(checked));
        return Unit.INSTANCE;
    }
}
