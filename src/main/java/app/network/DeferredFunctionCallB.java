/*
 * Defers a typed callback on a SubscriptionRequest until a no-argument invoke happens. Because the
 * callback is declared as Function1<? super SubscriptionRequest, Unit>, a callback that accepts
 * any supertype of SubscriptionRequest also fits. invoke passes the request and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredFunctionCallB implements Function0<Unit> {
    private SubscriptionRequest request;
    private Function1<? super SubscriptionRequest, Unit> onAction;

    public DeferredFunctionCallB(Function1<? super SubscriptionRequest, Unit> onAction, SubscriptionRequest request) {
        this.onAction = onAction;
        this.request = request;
    }

    @Override
    public final Unit invoke() {
        this.onAction.invoke(this.request);
        return Unit.INSTANCE;
    }
}
