/*
 * Binds a one-argument callback to a SubscriptionRequest so it can run as a no-argument Function0.
 * invoke passes the request's id, not the request itself, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionCallA implements Function0<Unit> {
    private SubscriptionRequest item;
    private Function1 onAction;

    public DeferredActionCallA(Function1 onAction, SubscriptionRequest item) {
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        // item.id is read at invoke time, so a null item throws NullPointerException here rather
        // than at construction.
        this.onAction.invoke(this.item.id);
        return Unit.INSTANCE;
    }
}
