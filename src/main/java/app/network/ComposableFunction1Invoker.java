/*
 * Function2 adapter that calls StoreStyleBottomSheetScreen.Body with a captured StoreStyleState
 * and three Function1 handlers, then adds the Composer and the unboxed int it is invoked with. The
 * handlers keep their constructor order in the call, so swapping constructor arguments swaps what
 * Body receives.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction1Invoker implements Function2 {

    private StoreStyleState state;

    private Function1 firstHandler;

    private Function1 secondHandler;

    private Function1 thirdHandler;

    public ComposableFunction1Invoker(StoreStyleState storeStyleState, Function1 function1, Function1 function12, Function1 function13) {
        this.state = storeStyleState;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.thirdHandler = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreStyleState storeStyleState = this.state;
        Function1 function1 = this.firstHandler;
        Function1 function12 = this.secondHandler;
        Function1 function13 = this.thirdHandler;
        Composer composer = (Composer) obj;
        // A null or non-Integer second argument fails here, before Body runs.
        int intValue = ((Integer) obj2).intValue();
        return StoreStyleBottomSheetScreen.Body(storeStyleState, function1, function12, function13, composer, intValue);
    }
}
