/*
 * Flips a Compose MutableState that holds a Boolean each time it is invoked.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction11 implements Function0 {

    private MutableState state;

    public ToggleStateAction11(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        ToggleStateAction11 that = this;
        // Reads the current value, negates it and writes it back, so true becomes false. A null or
        // non-Boolean value throws before setValue runs.
        that.state.setValue(!((Boolean) ((State) that.state).getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
