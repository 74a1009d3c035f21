/*
 * Adapts DomeMyTradeListFragment.onTabSelected to Function1 by unboxing the Integer tab index and
 * passing the captured fragment as the first argument.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    private DomeMyTradeListFragment fragment;

    public ActionLambda(DomeMyTradeListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        return DomeMyTradeListFragment.onTabSelected(this.fragment, ((Integer) obj).intValue());
    }
}
