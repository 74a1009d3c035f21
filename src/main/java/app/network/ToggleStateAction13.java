package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flips a Boolean held in a MutableState each time it runs.
 */
public final class ToggleStateAction13 implements Function0 {
    // Field to hold the MutableState containing a Boolean value
    private MutableState mutableState;

    @Override
    public final Object invoke() {
        // Toggle the boolean state value stored in mutableState
        MutableState mutableState = this.mutableState;
        // The value must be a non-null Boolean, or the cast or unboxing throws.
        mutableState.setValue(!((Boolean) ((State) mutableState).getValue()).booleanValue());
        return Unit.INSTANCE; // Return Unit to satisfy the Function0 contract
    }

    // Constructor to initialize the action with a MutableState<Boolean>
    public ToggleStateAction13(MutableState mutableState) {
        this.mutableState = mutableState;
    }
}
