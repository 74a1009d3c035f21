/*
 * Wraps one no-argument function. Invoking the wrapper sends that function, alone in a one-element
 * array, through ComposableFactory2.invokeComposable and returns the result cast to Unit.
 */
package app.network;

import guard.runtime.values.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleCallbackLambda implements Function0 {
    private Function0 content;

    public SingleCallbackLambda(Function0 function0) {
        this.content = function0;
    }

    @Override
    public final Object invoke() {
        // The captured function is placed in the array but is not called here.
        Object[] args = {this.content};
        // Runtime keys are read in this order before the dispatcher call.
        int firstKey = AppRuntime.read();
        int secondKey = AppRuntime.read();
        return (Unit) ComposableFactory2.invokeComposable(AppRuntime.read(), args, firstKey, secondKey, 1610331215, AppRuntime.read(), -1610331214);
    }
}
