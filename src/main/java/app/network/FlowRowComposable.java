/*
 * Captures three booleans interleaved with three callbacks and exposes them as a three-argument
 * function for a flow-row scope. Each call forwards the six captured values, in constructor order,
 * to ComposeBridge.renderFlowRow along with the FlowRowScope, the Composer and the unboxed int
 * flags. Unlike the other wrappers here, which use ComposeRenderer, this one goes through
 * ComposeBridge.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FlowRowComposable implements Function3 {
    private boolean expanded;
    private Function0 onExpand;
    private boolean visible;
    private Function0 onHide;
    private boolean enabled;
    private Function0 onClick;

    public FlowRowComposable(boolean expanded, Function0 onExpand, boolean visible,
                             Function0 onHide, boolean enabled, Function0 onClick) {
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.visible = visible;
        this.onHide = onHide;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        boolean expanded = this.expanded;
        Function0 onExpand = this.onExpand;
        boolean visible = this.visible;
        Function0 onHide = this.onHide;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        androidx.compose.foundation.layout.FlowRowScope scope = (androidx.compose.foundation.layout.FlowRowScope) p1;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p2;
        // Unboxing needs a non-null Integer in the third argument; the resulting int is passed on
        // as is.
        int flags = ((Integer) p3).intValue();
        return ComposeBridge.renderFlowRow(expanded, onExpand, visible, onHide, enabled, onClick, scope, c, flags);
    }
}
