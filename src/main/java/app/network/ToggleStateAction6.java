/*
 * Flips the Boolean held in a Compose MutableState each time it is invoked.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction6 implements Function0<Unit> {
    private MutableState state;

    public ToggleStateAction6(MutableState state) {
        this.state = state;
    }

    public Unit invoke() {
        // The current value is cast and unboxed, so a null or non-Boolean state throws before the
        // negated value is written back.
        state.setValue(!Boolean.valueOf(((Boolean)state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
