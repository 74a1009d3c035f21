package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback holding a Compose MutableState flag that sets the flag to false on each call, so
 * readers of that state see the cleared value.
 */
public final class ResetFlagAction6 implements Function0 {
    private MutableState flag;

    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetFlagAction6(MutableState flag) {
        this.flag = flag;
    }
}
