/*
 * Every invoke writes false into the held MutableState and returns Unit, the same behaviour as
 * ClearFlagAction.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    private MutableState flagState;

    public ResetFlagAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.flagState;
        // false is boxed because MutableState.setValue accepts an Object.
        Boolean val = false;
        state.setValue(val);
        return Unit.INSTANCE;
    }
}
