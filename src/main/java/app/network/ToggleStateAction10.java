/*
 * Action that flips the boolean held in a Compose state.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction10 implements Function0 {
    private MutableState state;

    public ToggleStateAction10(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState m = this.state;
        // Unboxing throws NullPointerException if the state holds null, and a non-Boolean value
        // fails the cast.
        boolean current = ((Boolean) m.getValue()).booleanValue();
        m.setValue(Boolean.valueOf(!current));
        return Unit.INSTANCE;
    }
}
