/*
 * A Compose content callback. It forwards its composer and change flags, along with a stored
 * bridge and two State objects, to Bridge.dispatch, and returns the result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatefulContentLambda implements Function2 {
    private Bridge bridge;
    private State stateA;
    private State stateB;

    public StatefulContentLambda(Bridge bridge, State state, State state2) {
        this.bridge = bridge;
        this.stateA = state;
        this.stateB = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The State objects themselves are passed rather than read here. The boxed Integer flags
        // are unboxed to an int first.
        Object[] objArr = {this.bridge, this.stateA, this.stateB, (Composer) obj, ((Integer) obj2).intValue()};
        return (Unit) Bridge.dispatch(-2076158371, DispatchSeed.value(), 2076158374, objArr, DispatchSeed.value(),
                DispatchSeed.value(), DispatchSeed.value());
    }
}
