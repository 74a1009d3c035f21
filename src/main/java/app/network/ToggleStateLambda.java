/*
 * Flips the captured Boolean Compose state on each call, so two calls restore the original value.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambda: function0
public final class ToggleStateLambda implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        // Reads the value before writing it, so the state must already hold a non-null Boolean.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }

    public ToggleStateLambda(MutableState state) {
        this.state = state;
    }
}
