/*
 * Action that writes true into the captured MutableState when run, so Compose code that reads that
 * state recomposes.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagTrueAction3 implements Function0 {
    private MutableState flag;

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetFlagTrueAction3(MutableState flag) {
        this.flag = flag;
    }
}
