/*
 * No-argument action that sets the stored MutableState to false each time it is invoked, and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        return Unit.INSTANCE;
    }

    public ResetStateAction2(MutableState mutableState) {
        this.state = mutableState;
    }
}
