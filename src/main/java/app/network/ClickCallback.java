/*
 * No-argument callback that sends PeriodRankAction.Click to the captured action handler. It
 * discards the handler's return value and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ClickCallback implements Function0 {
    public ClickCallback(Function1 function1) {
        this.onAction = function1;
    }

    private final /* synthetic */ Function1 onAction;

    @Override
    public final Object invoke() {
        onAction.invoke(PeriodRankAction.Click.INSTANCE);
        return Unit.INSTANCE;
    }
}
