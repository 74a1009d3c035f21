/*
 * Function2 adapter that passes its stored Function0, the Composer argument and the unboxed
 * Integer argument to StoreStyleBottomSheetScreen.Action.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction0Invoker implements Function2 {

    private Function0 action;

    public ComposableFunction0Invoker(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.action;
        Composer composer = (Composer) obj;
        // Unboxing throws if the second argument is null or not an Integer.
        int intValue = ((Integer) obj2).intValue();
        return StoreStyleBottomSheetScreen.Action(function0, composer, intValue);
    }
}
