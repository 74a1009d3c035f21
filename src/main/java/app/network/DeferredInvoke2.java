/*
 * Function0 that binds a plan to a one-argument action: invoke calls action with the stored
 * MbsPlanUiModel, discards that call's result and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke2 implements Function0 {
    private Function1 action;
    private MbsPlanUiModel plan;

    public DeferredInvoke2(Function1 action, MbsPlanUiModel plan) {
        this.action = action;
        this.plan = plan;
    }

    @Override
    public final Object invoke() {
        Function1 forwardedAction = this.action;
        MbsPlanUiModel forwardedPlan = this.plan;
        forwardedAction.invoke(forwardedPlan);
        return Unit.INSTANCE;
    }
}
