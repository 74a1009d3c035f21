/*
 * Callback that sets a shared Boolean Compose state to true on each call, triggering recomposition
 * of its readers.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0<Unit> {
    private MutableState<Boolean> flag;

    @Override
    public Unit invoke() {
        this.flag.setValue(true);
        return Unit.INSTANCE;
    }

    public SetFlagAction(MutableState<Boolean> flag) {
        this.flag = flag;
    }
}
