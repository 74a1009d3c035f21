/*
 * Zero-argument callback that reads the link field of the captured SubscriptionRequest when
 * invoked and hands it to the captured one-argument action, returning Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnsubscribeLinkAction implements Function0 {
    private Function1 action;
    private SubscriptionRequest request;

    @Override
    public final Object invoke() {
        action.invoke(request.link);
        return Unit.INSTANCE;
    }

    public UnsubscribeLinkAction(Function1 action, SubscriptionRequest request) {
        this.action = action;
        this.request = request;
    }
}
