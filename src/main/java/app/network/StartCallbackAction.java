/*
 * Action that passes RangeEdge.Start to the captured callback when run and returns Unit. It holds
 * no other state.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StartCallbackAction implements Function0 {
    private Function1 onStart;

    @Override
    public final Object invoke() {
        onStart.invoke(RangeEdge.Start);
        return Unit.INSTANCE;
    }

    public StartCallbackAction(Function1 onStart) {
        this.onStart = onStart;
    }
}
