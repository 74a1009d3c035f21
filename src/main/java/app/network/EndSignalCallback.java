/*
 * A no-argument callback that, on every invoke, hands TabPosition2.End to the wrapped onSignal
 * handler and returns Unit; it holds no other state.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EndSignalCallback implements Function0 {
    @Override
    public final Object invoke() {
        this.onSignal.invoke(TabPosition2.End);
        return Unit.INSTANCE;
    }

    private Function1 onSignal;
    public EndSignalCallback(Function1 onSignal) {
        this.onSignal = onSignal;    }
}
