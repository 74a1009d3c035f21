/*
 * Sets the captured Compose MutableState to false and returns Unit; SetFlagTrueAction2 is the
 * matching action that sets it to true.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction2 implements Function0 {
    private MutableState state;
    @Override
    public final Object invoke() {

        this.state.setValue(false);
        return Unit.INSTANCE;
    }
    public ResetFlagAction2(MutableState state) {
        this.state = state;
    }
}
