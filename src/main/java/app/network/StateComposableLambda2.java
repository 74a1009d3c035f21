/*
 * Composable lambda that packs its stored State, the composer and the unboxed mask into an
 * argument array and passes it to Bridge.call along with fixed ints and four ComposeConstants
 * values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposableLambda2 implements Function2<Composer, Integer, Unit> {
    private State state;

    public StateComposableLambda2(State state) {
        this.state = state;
    }

    @Override
    public final Unit invoke(Composer composer, Integer mask) {
        // Order matters to the callee: state, composer, then mask as a boxed Integer; a null mask
        // throws during unboxing.
        Object[] args = {state, composer, mask.intValue()};
        return (Unit) Bridge.call(
                2032560337,
                ComposeConstants.value(),
                -2032560335,
                args,
                ComposeConstants.value(),
                ComposeConstants.value(),
                ComposeConstants.value());
    }
}
