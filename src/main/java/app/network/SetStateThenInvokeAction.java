/*
 * On each call, writes 1 into a shared MutableIntState, then runs the wrapped action and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0<Unit> — sets the MutableIntState value to 1, then invokes the action
 */
public final class SetStateThenInvokeAction implements Function0 {
    private Function0 onAction;
    private MutableIntState state;

    @Override
    public final Object invoke() {
        Function0 action = this.onAction;
        MutableIntState s = this.state;
        // The state is written before the action runs, so the action already sees 1; if the action
        // throws, the state keeps that value.
        s.setIntValue(1);
        action.invoke();
        return Unit.INSTANCE;
    }

    public SetStateThenInvokeAction(Function0 onAction, MutableIntState state) {
        this.onAction = onAction;
        this.state = state;
    }
}
