/*
 * Turns a page-number callback into a PageChanged event for the held onEvent handler, and returns
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageEventLambda implements Function1 {
    private Function1 onEvent;

    public PageEventLambda(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 onEvent = this.onEvent;
        // A null argument throws on unboxing. Example: an argument of 3 sends PageChanged(3).
        int page = ((Integer) obj).intValue();
        onEvent.invoke(new DomeRankMetricEvent.PageChanged(page));
        return Unit.INSTANCE;
    }
}
