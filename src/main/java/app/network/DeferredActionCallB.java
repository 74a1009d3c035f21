/*
 * Binds a one-argument callback to a SubscriptionRequest so it can run as a no-argument Function0.
 * invoke passes the whole request to the callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionCallB implements Function0<Unit> {
    private SubscriptionRequest item;
    private Function1 onAction;

    public DeferredActionCallB(Function1 onAction, SubscriptionRequest item) {
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        this.onAction.invoke(this.item);
        return Unit.INSTANCE;
    }
}
