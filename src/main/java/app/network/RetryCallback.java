/*
 * Zero-argument callback that reports PeriodRankAction.Refresh to the captured handler, drops the
 * handler's return value and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RetryCallback implements Function0 {
    public RetryCallback(Function1 function1) {
        this.onAction = function1;
    }

    private final /* synthetic */ Function1 onAction;

    @Override
    public final Object invoke() {
        onAction.invoke(PeriodRankAction.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
