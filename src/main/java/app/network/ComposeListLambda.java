/*
 * Composable content lambda that forwards the captured list scroll state, a Compose State and the
 * route to OrderListWithStoreRoute.ListContent, together with the Composer and change flags it
 * receives.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ComposeListLambda implements Function2 {
    private final LazyListState listState;
    
    private final State state;
    
    private final OrderListWithStoreRoute route;
    
    public ComposeListLambda(LazyListState listState, State state, OrderListWithStoreRoute route) {
        this.listState = listState;
        this.state = state;
        this.route = route;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        // A second argument that is not an Integer makes the unboxing cast throw
        // ClassCastException.
        return OrderListWithStoreRoute.ListContent(this.listState, this.state, this.route, (Composer) composer, ((Integer) changed).intValue());
    }
}
