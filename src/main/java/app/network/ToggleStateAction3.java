/*
 * Action that flips the Boolean in a MutableState on each call, from true to false and back.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction3 implements Function0 {
    private MutableState state;


    public ToggleStateAction3(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state must hold a non-null Boolean, or the cast or the unboxing throws.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }

}
