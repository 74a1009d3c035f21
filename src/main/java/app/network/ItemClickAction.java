/*
 * Sends a Confirm event to the held onEvent handler when invoked. It carries no item index, and it
 * is the last callback of the wholesale screen.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    private Function1 onEvent;

    public ItemClickAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(DomeRankMetricEvent.Confirm.INSTANCE);
        return Unit.INSTANCE;
    }
}
