/*
 * Calls dispatch with an empty argument array and freshly drawn keys, for a callback that takes no
 * arguments.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeNoArgHandler implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int firstKey = BottomBarCompose.nextKey();
        int secondKey = BottomBarCompose.nextKey();
        // The Unit cast fails unless dispatch returns Unit or null.
        return (Unit) RankItemComposeKt.dispatch(firstKey, BottomBarCompose.nextKey(), BottomBarCompose.nextKey(), 646838751, args, secondKey, -646838748);
    }
}
