/*
 * Action that sets the given Compose state to false and returns Unit, with no other effect.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction5 implements Function0 {
    private MutableState state;

    public ResetFlagAction5(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        return Unit.INSTANCE;
    }
}
