/*
 * No-argument callback that writes Boolean.FALSE into the MutableState it was given, so every call
 * leaves that state false.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction2 implements Function0 {
    private MutableState state;
    public DismissAction2(MutableState state) {
        this.state = state;
    }
    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
