package app.network;

import guard.runtime.values.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A third no-argument callback that differs only in the constants it passes to the dispatcher.
 */
public final class SimpleUnitLambdaThird implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        // Runtime keys are read in this order before the dispatcher call.
        int firstKey = AppRuntime.read();
        int secondKey = AppRuntime.read();
        // The sequence of AppRuntime reads matters, so do not reorder these calls.
        return (Unit) ComposableFactory2.invokeComposable(AppRuntime.read(), args, firstKey, secondKey, -521744544, AppRuntime.read(), 521744571);
    }
}
