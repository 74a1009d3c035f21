/*
 * Turns a focus change into a dispatcher call. Each invoke pairs the captured no-argument callback
 * with the incoming FocusState and passes both through ComposableFactory2.invokeComposable,
 * returning Unit.
 */
package app.network;

import androidx.compose.ui.focus.FocusState;

import guard.runtime.values.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusChangeLambda implements Function1 {
    private Function0 onFocus;

    public FocusChangeLambda(Function0 function0) {
        this.onFocus = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming object must be a FocusState, or the cast throws.
        Object[] args = {this.onFocus, (FocusState) obj};
        // Runtime keys are read in this order before the dispatcher call.
        int firstKey = AppRuntime.read();
        int secondKey = AppRuntime.read();
        return (Unit) ComposableFactory2.invokeComposable(AppRuntime.read(), args, firstKey, secondKey, 1580935164, AppRuntime.read(), -1580935148);
    }
}
