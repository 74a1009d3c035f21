/*
 * No-argument action that, on invoke, reads the current value of the held MutableState and passes
 * it to the one-argument callback. The callback therefore sees the value at call time, not at
 * construction.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueCallback implements Function0 {
    private Function1 onValue;
    private MutableState state;

    public StateValueCallback(Function1 onValue, MutableState state) {
        this.onValue = onValue;
        this.state = state;
    }

    public final Object invoke() {
        Function1 onValue = this.onValue;
        State value = (State)this.state;
        onValue.invoke(value.getValue());
        return Unit.INSTANCE;
    }
}
