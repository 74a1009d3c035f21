/*
 * Binds a one-argument action to a fixed location, so it can run later as a no-argument callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable2 implements Function0 {
    private Function1 action;
    private LocationUiModel location;

    public ActionRunnable2(Function1 action, LocationUiModel location) {
        this.action = action;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        // The action's own result is dropped, and the call returns Unit.
        this.action.invoke(this.location);
        return Unit.INSTANCE;
    }
}
