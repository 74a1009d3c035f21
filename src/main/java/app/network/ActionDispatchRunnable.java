/*
 * Binds a one-argument action to a fixed building, so it can run later as a no-argument callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchRunnable implements Function0 {
    private Function1 action;
    private BuildingUiModel building;

    public ActionDispatchRunnable(Function1 action, BuildingUiModel building) {
        this.action = action;
        this.building = building;
    }

    @Override
    public final Object invoke() {
        // The action's own result is dropped, and the call returns Unit.
        this.action.invoke(this.building);
        return Unit.INSTANCE;
    }
}
