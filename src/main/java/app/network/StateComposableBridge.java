/*
 * Passes the captured content state, the Composer and the unboxed Integer to
 * DomeSomeInfoScreenKt.stateSection and returns its result. A null Integer throws
 * NullPointerException on unboxing.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateComposableBridge implements Function2 {
    private ViewState2.ContentState contentState;

    public StateComposableBridge(ViewState2.ContentState contentState) {
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return DomeSomeInfoScreenKt.stateSection(this.contentState, (Composer) p1, ((Integer) p2).intValue());
    }
}
