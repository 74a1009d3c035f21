/*
 * Each call writes Boolean.TRUE into the held MutableState and returns Unit; the state is shared
 * with whoever passed it in.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateTrueAction implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetStateTrueAction(MutableState state) {
        this.state = state;
    }
}
