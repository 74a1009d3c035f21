/*
 * Turns a one-argument callback plus a fixed SubscriptionRequest into a Function0. Each invoke
 * passes the same stored request to the callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredFunctionCallC implements Function0<Unit> {
    private Function1 onAction;
    private SubscriptionRequest request;

    public DeferredFunctionCallC(Function1 onAction, SubscriptionRequest request) {
        this.onAction = onAction;
        this.request = request;
    }

    @Override
    public final Unit invoke() {
        this.onAction.invoke(this.request);
        return Unit.INSTANCE;
    }
}
