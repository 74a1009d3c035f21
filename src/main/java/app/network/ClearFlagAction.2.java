/*
 * Callback that sets a shared Boolean Compose state to false each time it runs, so composables
 * reading it recompose.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0<Unit> {
    private MutableState<Boolean> flag;

    @Override
    public Unit invoke() {
        this.flag.setValue(false);
        return Unit.INSTANCE;
    }

    public ClearFlagAction(MutableState<Boolean> flag) {
        this.flag = flag;
    }
}
