/*
 * Function2 adapter that calls StoreStyleBottomSheetScreen.Sheet with a captured StoreStyleState
 * and Function0, plus the Composer and the unboxed int it receives. Each invoke makes a fresh
 * call, and the adapter keeps no result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotInvoker implements Function2 {

    private StoreStyleState state;

    private Function0 action;

    public ComposableSlotInvoker(StoreStyleState storeStyleState, Function0 function0) {
        this.state = storeStyleState;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreStyleState storeStyleState = this.state;
        Function0 function0 = this.action;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return StoreStyleBottomSheetScreen.Sheet(storeStyleState, function0, composer, intValue);
    }
}
