/*
 * Defers a one-argument callback: invoke passes the id of the captured StatusInfo2, read when
 * invoke runs rather than when the action is built.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallbackAction implements Function0 {
    private Function1 callback;
    private StatusInfo2 statusInfo;

    @Override
    public final Object invoke() {
        callback.invoke(statusInfo.getId());
        return Unit.INSTANCE;
    }

    public DeferredCallbackAction(Function1 callback, StatusInfo2 statusInfo) {
        this.callback = callback;
        this.statusInfo = statusInfo;
    }
}
