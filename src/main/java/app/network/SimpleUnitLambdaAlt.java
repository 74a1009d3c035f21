package app.network;

import guard.runtime.values.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same shape as SimpleUnitLambda, but it passes different constant arguments to the dispatcher.
 */
public final class SimpleUnitLambdaAlt implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        // Runtime keys are read in this order before the dispatcher call.
        int firstKey = AppRuntime.read();
        int secondKey = AppRuntime.read();
        // The read order matters here too: the first two reads become the first and second keys.
        return (Unit) ComposableFactory2.invokeComposable(AppRuntime.read(), args, firstKey, secondKey, -1084224229, AppRuntime.read(), 1084224250);
    }
}
