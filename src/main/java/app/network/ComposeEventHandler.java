/*
 * Turns a StoreAdItem callback into a dispatch call, wrapping the item in a one-element argument
 * array.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeEventHandler implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Object[] args = new Object[]{(StoreAdItem) it};
        int firstKey = BottomBarCompose.nextKey();
        int secondKey = BottomBarCompose.nextKey();
        // Four nextKey calls run in order; the first and second results go to arguments one and
        // six.
        return (Unit) RankItemComposeKt.dispatch(firstKey, BottomBarCompose.nextKey(), BottomBarCompose.nextKey(), 1008491179, args, secondKey, -1008491175);
    }
}
