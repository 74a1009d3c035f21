/*
 * Returns true when the List held by the captured State is non-empty, reading the State afresh on
 * each call.
 */
package app.network;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HasColorsCheck implements Function0 {
    private State colorsState;

    public HasColorsCheck(State stateVal) {
        colorsState = stateVal;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(!((List) colorsState.getValue()).isEmpty());
    }
}
