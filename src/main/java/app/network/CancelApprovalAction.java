/*
 * Zero-argument callback that hands the whole captured SubscriptionRequest to the captured
 * one-argument action, then returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelApprovalAction implements Function0 {
    private Function1 action;
    private SubscriptionRequest request;

    @Override
    public final Object invoke() {
        action.invoke(request);
        return Unit.INSTANCE;
    }

    public CancelApprovalAction(Function1 action, SubscriptionRequest request) {
        this.action = action;
        this.request = request;
    }
}
