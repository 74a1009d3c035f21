/*
 * Binds a click handler and a StoreStyleState into a Function3 that renders
 * StoreStyleBottomSheetScreen.StoreStyleFlowRowContent.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowRowContentLambda implements Function3 {
    private Function1 onClick;
    private StoreStyleState state;

    public FlowRowContentLambda(Function1 onClick, StoreStyleState storeStyleState) {
        this.onClick = onClick;
        state = storeStyleState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 must be a FlowRowScope, p1 a Composer and p2 a non-null Integer; the captured values
        // are placed before them in the call.
        return StoreStyleBottomSheetScreen.StoreStyleFlowRowContent(this.onClick, this.state, (FlowRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
    }
}
