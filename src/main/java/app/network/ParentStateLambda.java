/*
 * Forwards an unboxed Integer, together with the captured DomeOrderListFragment, to updateTabState
 * and returns that call's result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ParentStateLambda implements Function1 {
    private DomeOrderListFragment fragment;

    public ParentStateLambda(DomeOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return DomeOrderListFragment.updateTabState(this.fragment, ((Integer) obj).intValue());
    }
}
