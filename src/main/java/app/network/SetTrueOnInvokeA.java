/*
 * Zero-argument callback that writes true into a captured Compose MutableState on each invoke,
 * triggering recomposition of its readers.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueOnInvokeA implements Function0 {
    private MutableState state;

    @Override
    public final Object invoke() {
        this.state.setValue(true);
        return Unit.INSTANCE;
    }

    public SetTrueOnInvokeA(MutableState mutableState) {
        this.state = mutableState;
    }
}
