/*
 * Compose restart callback that, given a Composer, re-runs OrderListWithStoreRoute.RestartContent
 * with the captured route and key.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeChangedLambda implements Function2 {
    private final OrderListWithStoreRoute route;
    
    /**
     * Passed unchanged to RestartContent on every invocation.
     */
    private final int key;
    
    public ComposeChangedLambda(OrderListWithStoreRoute route, int key) {
        this.route = route;
        this.key = key;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        return OrderListWithStoreRoute.RestartContent(this.route, this.key, composer);
    }
}
