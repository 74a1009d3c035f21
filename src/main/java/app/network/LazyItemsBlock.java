/*
 * Adapts a stored Function0 into a one-argument function over a LazyListScope, forwarding both to
 * ComposableFactory2.dispatch in a two-element array.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListScope;

import common.runtime.support.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBlock implements Function1 {
    private Function0 content;

    public LazyItemsBlock(Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] args = new Object[2];
        args[0] = content;
        // The content goes in slot 0 and the scope in slot 1. The cast throws ClassCastException
        // if the argument is not a LazyListScope.
        args[1] = (LazyListScope) obj;
        int t0 = AppRuntime.nextInt(),
            t1 = AppRuntime.nextInt();
        // Forwards the content and the list scope to the shared dispatcher.
        return (Unit) ComposableFactory2.dispatch(
                AppRuntime.nextInt(), args, t0, t1, 648391591, AppRuntime.nextInt(), -648391576
        );
    }
}
