/*
 * Returns true only when the captured State holds a number greater than zero, read on each call,
 * so 0 or a negative value yields false.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class HasSelectedColorCheck implements Function0 {
    private State selectedState;

    public HasSelectedColorCheck(State stateVal) {
        selectedState = stateVal;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(((Number) selectedState.getValue()).intValue() > 0);
    }
}
