/*
 * A one-argument callback that unboxes an Integer index and forwards it with the captured fragment
 * to selectTab; a null argument throws on unboxing.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ParentIndexLambda implements Function1 {
    private DomeOrderListFragment fragment;

    public ParentIndexLambda(DomeOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return DomeOrderListFragment.selectTab(this.fragment, ((Integer) obj).intValue());
    }
}
