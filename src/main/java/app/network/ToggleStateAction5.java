/*
 * Flips a captured boolean MutableState each time it is invoked, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction5 implements Function0 {

    private MutableState state;

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        MutableState state = mutableState;
        // The value must be a non-null Boolean. A null value throws NullPointerException when it
        // is unboxed, and any other type fails the cast.
        Boolean value = (Boolean) mutableState.getValue();

        // True becomes false and false becomes true, so invoking twice restores the original
        // value.
        Boolean newValue = value.booleanValue() ? Boolean.FALSE : Boolean.TRUE;
        state.setValue(newValue);
        return Unit.INSTANCE;
    }

    public ToggleStateAction5(MutableState state) {
        this.state = state;
    }
}
