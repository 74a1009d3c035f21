/*
 * Function3 adapter for lazy grid items. It passes a captured Function1 and StoreStyleState, then
 * the LazyGridItemScope, Composer and unboxed int it receives, to
 * StoreStyleBottomSheetScreen.GridItem. The handler comes before the state here, the reverse of
 * FlowRowItemInvoker, so the constructor order must match GridItem's parameters.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyGridItemInvoker implements Function3 {

    private Function1 handler;

    private StoreStyleState state;

    public LazyGridItemInvoker(Function1 function1, StoreStyleState storeStyleState) {
        this.handler = function1;
        this.state = storeStyleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 function1 = this.handler;
        StoreStyleState storeStyleState = this.state;
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return StoreStyleBottomSheetScreen.GridItem(function1, storeStyleState, lazyGridItemScope, composer, intValue);
    }
}
