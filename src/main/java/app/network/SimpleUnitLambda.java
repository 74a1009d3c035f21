package app.network;

import guard.runtime.values.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that passes an empty argument array to the dispatcher and returns its
 * result cast to Unit.
 */
public final class SimpleUnitLambda implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        // Runtime keys are read in this order before the dispatcher call.
        int firstKey = AppRuntime.read();
        int secondKey = AppRuntime.read();
        // Each AppRuntime.read() is consumed in sequence, so moving or adding a read would shift
        // every key that follows it.
        return (Unit) ComposableFactory2.invokeComposable(AppRuntime.read(), args, firstKey, secondKey, 1815003778, AppRuntime.read(), -1815003775);
    }
}
