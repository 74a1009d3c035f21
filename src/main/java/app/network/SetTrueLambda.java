/*
 * Sets the captured Compose state to true on each call, so repeated calls leave it true, and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambda: function0
public final class SetTrueLambda implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        state.setValue(true);
        return Unit.INSTANCE;
    }

    public SetTrueLambda(MutableState state) {
        this.state = state;
    }
}
