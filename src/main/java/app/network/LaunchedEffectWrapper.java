/*
 * Function1 that packs the captured route and its argument into a two-element array and returns
 * the result of OrderListWithStoreRoute.dispatch, cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchedEffectWrapper implements Function1 {

    private OrderListWithStoreRoute route;

    public LaunchedEffectWrapper(OrderListWithStoreRoute route) {
        this.route = route;
    }

    @Override
    public Object invoke(Object a) {
        Object[] args = new Object[2];
        args[0] = route;
        args[1] = a;
        // Java evaluates arguments left to right, so the first three nextValue() results fill the
        // leading slots and the fourth fills the last.
        return (Unit) OrderListWithStoreRoute.dispatch(
                ActivitySessionBinder.nextValue(),
                ActivitySessionBinder.nextValue(),
                ActivitySessionBinder.nextValue(),
                1912870097, -1912870096, args,
                ActivitySessionBinder.nextValue());
    }
}
