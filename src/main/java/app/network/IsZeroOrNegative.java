/*
 * Reports whether the integer held in a State is at most zero: 0 or -3 give true, and 1 gives
 * false.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class IsZeroOrNegative implements Function0 {
    private State valueState;

    public IsZeroOrNegative(State valueState) {
        this.valueState = valueState;
    }

    public final Object invoke() {
        return Boolean.valueOf(((Number) this.valueState.getValue()).intValue() <= 0);
    }
}
