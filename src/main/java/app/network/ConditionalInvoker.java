/*
 * Picks one of two no-argument actions by the screen state's mode each time it is invoked, then
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    private ExpireScreenState state;
    private Function0 firstAction;
    private Function0 secondAction;

    @Override
    public final Object invoke() {
        // mode is read when invoke runs, not when the object is built. Mode 0 runs firstAction,
        // and any other value, such as 1 or -1, runs secondAction.
        if (this.state.mode == 0) {
            this.firstAction.invoke();
        } else {
            this.secondAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConditionalInvoker(ExpireScreenState expireScreenState, Function0 function0, Function0 function02) {
        this.state = expireScreenState;
        this.firstAction = function0;
        this.secondAction = function02;
    }
}
