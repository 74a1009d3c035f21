/*
 * Flips a Boolean held in a MutableState each time it is invoked, reading the current value and
 * writing back its negation.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction12 implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        // The stored value must be a non-null Boolean; any other type or null makes the cast or
        // unboxing throw.
        Object current = state.getValue();
        state.setValue(!((Boolean) current).booleanValue());
        return Unit.INSTANCE;
    }

    public ToggleStateAction12(MutableState state) {
        this.state = state;
    }
}
