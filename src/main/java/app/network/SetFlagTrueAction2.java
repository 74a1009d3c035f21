/*
 * Sets the captured Compose MutableState to true and returns Unit; ResetFlagAction2 is the
 * matching action that sets it back to false.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagTrueAction2 implements Function0 {
    private MutableState state;
    @Override
    public final Object invoke() {

        this.state.setValue(true);
        return Unit.INSTANCE;
    }
    public SetFlagTrueAction2(MutableState state) {
        this.state = state;
    }
}
