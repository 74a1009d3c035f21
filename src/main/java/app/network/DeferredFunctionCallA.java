/*
 * Defers a one-argument callback on a SubscriptionRequest until a no-argument invoke happens. At
 * that point the stored request is passed to the callback and Unit is returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredFunctionCallA implements Function0<Unit> {
    private Function1 onAction;
    private SubscriptionRequest request;

    public DeferredFunctionCallA(Function1 onAction, SubscriptionRequest request) {
        this.onAction = onAction;
        this.request = request;
    }

    @Override
    public final Unit invoke() {
        this.onAction.invoke(this.request);
        return Unit.INSTANCE;
    }
}
