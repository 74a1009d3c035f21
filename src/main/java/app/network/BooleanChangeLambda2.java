/*
 * Adapts a one-argument Kotlin callback so that each Boolean it receives is handed, together with
 * the captured page fragment, to RecentGoodsPageFragment's static dispatch method, whose result is
 * returned cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1<Boolean, Unit> — forwards the value to RecentGoodsPageFragment.
 */
public final class BooleanChangeLambda2 implements Function1 {
    private RecentGoodsPageFragment page;

    public BooleanChangeLambda2(RecentGoodsPageFragment page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for any non-Boolean argument; a null passes the cast
        // and is forwarded as is.
        Boolean usage = (Boolean) p1;
        // Four keys are drawn in all: first fills the fifth argument and second the seventh, while
        // the other two are fetched inline in the order written.
        int first = ActivitySessionBinder.dispatchKey();
        int second = ActivitySessionBinder.dispatchKey();
        return (Unit) RecentGoodsPageFragment.dispatch(new Object[]{
                page, usage
            }, ActivitySessionBinder.dispatchKey(), 594831131, -594831128, first, ActivitySessionBinder.dispatchKey(), second
        );
    }
}
