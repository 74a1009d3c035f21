/*
 * Flips the Boolean held in a MutableState on each call and returns Unit; the state must hold a
 * non-null Boolean, or the cast or unboxing throws.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction7 implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        MutableState ref = state;

        boolean isNote = ((Boolean) ref.getValue()).booleanValue();
        ref.setValue(Boolean.valueOf(!isNote));

        return Unit.INSTANCE;
    }

    public ToggleStateAction7(MutableState item) {
        super();
        state = item;
    }
}
