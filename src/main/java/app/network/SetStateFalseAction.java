/*
 * Each call writes Boolean.FALSE into the held MutableState and returns Unit; the state is shared
 * with whoever passed it in.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateFalseAction implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public SetStateFalseAction(MutableState state) {
        this.state = state;
    }
}
