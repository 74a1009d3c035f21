/*
 * Callback that flips a Boolean held in a MutableState each time it runs.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction2 implements Function0 {
    private MutableState toggleState;

    public ToggleStateAction2(MutableState mutableState) {
        this.toggleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.toggleState;
        // Reads, then writes the negation, so false becomes true; a null value would throw
        // NullPointerException when unboxed.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
