/*
 * No-argument callback that sends PeriodRankAction.Refresh to the captured action handler. It
 * ignores the handler's result and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RefreshCallback implements Function0 {
    public RefreshCallback(Function1 function1) {
        this.onAction = function1;
    }

    private final /* synthetic */ Function1 onAction;

    @Override
    public final Object invoke() {
        onAction.invoke(PeriodRankAction.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
