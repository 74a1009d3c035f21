/*
 * Zero-argument callback that packs the captured route into an argument array and passes it, with
 * key values, to OrderListWithStoreRoute.composableLambda, returning the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeActionLambda implements Function0<Unit> {
    private final OrderListWithStoreRoute route;
    
    public ComposeActionLambda(OrderListWithStoreRoute route) {
        this.route = route;
    }
    
    public final Unit invoke() {
        Object[] args = { route };
        // Each invocation reads fresh values from ActivitySessionBinder.sessionValue(): three as
        // locals and one more as the last argument.
        int key1 = ActivitySessionBinder.sessionValue();
        int key2 = ActivitySessionBinder.sessionValue();
        int key3 = ActivitySessionBinder.sessionValue();
        int key4 = 1614439843;
        int key5 = -1614439841;
        return (Unit) OrderListWithStoreRoute.composableLambda(key1, key2, key3, key4, key5, args, ActivitySessionBinder.sessionValue());
    }
}
