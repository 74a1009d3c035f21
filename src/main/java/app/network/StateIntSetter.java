/*
 * Writes a fixed integer, captured at construction, into a shared Compose state whenever invoked;
 * repeated calls write the same value again.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateIntSetter implements Function0<Unit> {
    private int value;
    private MutableState<Integer> state;

    @Override
    public Unit invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }

    public StateIntSetter(int value, MutableState<Integer> state) {
        this.value = value;
        this.state = state;
    }
}
