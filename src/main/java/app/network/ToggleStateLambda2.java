/*
 * Flips the Boolean held in the captured MutableState each time it is invoked.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda2 implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        // Reads the current value and writes back its negation. A null value fails on unboxing and
        // a non-Boolean value fails on the cast.
        state.setValue((Object) (!(Boolean) ((State) state).getValue()));
        return Unit.INSTANCE;
    }

    public ToggleStateLambda2(MutableState state) {
        this.state = state;
    }
}
