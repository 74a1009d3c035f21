/*
 * Holds an enabled flag and an action function. When invoked with a LazyItemScope, Composer and
 * change mask, it passes all five values to ComposeFunctionsAlt.itemContent and returns its
 * result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent8 implements Function3 {

    private boolean enabled;

    private Function0 actionFn;

    public LazyItemContent8(boolean enabled, Function0 actionFn) {
        this.enabled = enabled;
        this.actionFn = actionFn;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        boolean flag = this.enabled;
        Function0 action = this.actionFn;
        LazyItemScope elements = (LazyItemScope) arg0;
        Composer composer = (Composer) arg1;
        // A null third argument throws NullPointerException during unboxing to int.
        int changed = (Integer) arg2;
        // The captured flag and action come first, then the three invocation arguments in the
        // order they were received.
        Object result = ComposeFunctionsAlt.itemContent(
                flag, action, elements, composer, changed
        );

        return result;
    }
}
