/*
 * Writes each received value into the held MutableIntState. The argument is cast to Integer and
 * unboxed, so a null or non-Integer argument throws.
 */
package app.network;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1 {
    private MutableIntState state;

    public IntStateSetter(MutableIntState state) {
        this.state = state;
    }

    public final Object invoke(Object value) {
        MutableIntState state = this.state;
        state.setIntValue((Integer) value);
        return Unit.INSTANCE;
    }
}
