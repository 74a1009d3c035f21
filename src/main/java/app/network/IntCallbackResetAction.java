/*
 * Action that clears a boolean Compose state and then sends a stored int to a callback.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackResetAction implements Function0 {
    private Function1 callback;
    private int value;
    private MutableState state;

    public IntCallbackResetAction(Function1 callback, int value, MutableState state) {
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Function1 c = this.callback;
        int v = this.value;
        // The state is set to false first, so it is already cleared even if the callback that
        // follows throws.
        this.state.setValue(false);
        c.invoke(v);
        return Unit.INSTANCE;
    }
}
