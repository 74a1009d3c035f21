package app.network;

import guard.runtime.values.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that wraps its String parameter into the dispatcher argument array.
 */
public final class StringArgLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object[] args = {(String) obj};
        // Runtime keys are read in this order before the dispatcher call.
        int firstKey = AppRuntime.read();
        int secondKey = AppRuntime.read();
        // The cast to String fails with ClassCastException for any other non-null argument type.
        return (Unit) ComposableFactory2.invokeComposable(AppRuntime.read(), args, firstKey, secondKey, -1371631219, AppRuntime.read(), 1371631231);
    }
}
