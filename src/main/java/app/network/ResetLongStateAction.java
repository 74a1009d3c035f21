/*
 * Same behaviour as ResetLongAction: each invoke writes 0L into the stored MutableLongState,
 * whatever its previous value.
 */
package app.network;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLongStateAction implements Function0 {
    private MutableLongState longState;

    @Override
    public final Object invoke() {
        longState.setLongValue(0L);
        return Unit.INSTANCE;
    }

    public ResetLongStateAction(MutableLongState longState) {
        this.longState = longState;
    }
}
