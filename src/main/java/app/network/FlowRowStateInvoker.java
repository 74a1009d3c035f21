/*
 * Three-argument content callback that passes the captured content state, the FlowRowScope, the
 * Composer and the unboxed Integer to DomeSomeInfoScreenKt.stateFlowRowContent. A null third
 * argument throws NullPointerException on unboxing.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class FlowRowStateInvoker implements Function3 {
    private ViewState2.ContentState contentState;

    public FlowRowStateInvoker(ViewState2.ContentState contentState) {
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return DomeSomeInfoScreenKt.stateFlowRowContent(
                this.contentState,
                (FlowRowScope) p1,
                (Composer) p2,
                ((Integer) p3).intValue()
        );
    }
}
