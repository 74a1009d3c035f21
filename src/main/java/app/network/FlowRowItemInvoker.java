/*
 * Function3 adapter for FlowRow content. It casts the FlowRowScope, Composer and Integer it is
 * given, then passes them to StoreStyleBottomSheetScreen.FlowRowItem after the captured
 * StoreStyleState and Function1.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowRowItemInvoker implements Function3 {

    private StoreStyleState state;

    private Function1 handler;

    public FlowRowItemInvoker(StoreStyleState storeStyleState, Function1 function1) {
        this.state = storeStyleState;
        this.handler = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StoreStyleState storeStyleState = this.state;
        Function1 function1 = this.handler;
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The call order differs from the order invoke receives its arguments: state and handler
        // come first, then scope, Composer and int.
        return StoreStyleBottomSheetScreen.FlowRowItem(storeStyleState, function1, flowRowScope, composer, intValue);
    }
}
