/*
 * Action that writes false into the captured MutableState when run, so Compose code that reads
 * that state recomposes.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction3 implements Function0 {
    private MutableState flag;

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetFlagAction3(MutableState flag) {
        this.flag = flag;
    }
}
