/*
 * Click action that flips a boolean MutableState, but only when the captured text is null. With
 * any non-null text, including "", invoking it changes nothing.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction2 implements Function0 {
    private String text;
    private MutableState state;

    @Override
    public final Object invoke() {
        String text = this.text;
        MutableState state = this.state;
        if (text == null) {
            // Reads the current value as a Boolean and writes back its negation, so true becomes
            // false and false becomes true.
            state.setValue(!(Boolean) state.getValue());
        }
        return Unit.INSTANCE;
    }

    public ToggleFlagAction2(String string, MutableState mutableState) {
        this.text = string;
        this.state = mutableState;
    }
}
