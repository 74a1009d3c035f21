/*
 * Captures an index, a long value, a flag and two int masks, and on each call packs them, together
 * with the Composer it is given, into an array for RankItemComposeKt's dispatch, returning the
 * result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 2-arg Function: (Composer, Int) -> Unit with captured state
 */
public final class ComposeLambdaWithState implements Function2<Object, Object, Object> {
    /**
     * These five fields are set once in the constructor and never reassigned, so every invocation
     * sends the same values.
     */
    private int index;
    private long value;
    private boolean enabled;
    private int changed;
    private int defaults;

    public ComposeLambdaWithState(int index, long value, boolean enabled, int changed, int defaults) {
        this.index = index;
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The primitives are boxed into the array in constructor order, with the Composer from p1
        // as the last element.
        Object[] args = new Object[]{index, value, enabled, changed, defaults, p1};
        // Two keys are fetched here and placed first and sixth in the call, and two more are drawn
        // inline between them.
        int first = BottomBarCompose.dispatchKey();
        int second = BottomBarCompose.dispatchKey();
        return (Unit) RankItemComposeKt.dispatch(
            first, BottomBarCompose.dispatchKey(),
            BottomBarCompose.dispatchKey(), -1660978237, args, second, 1660978239);
    }
}
