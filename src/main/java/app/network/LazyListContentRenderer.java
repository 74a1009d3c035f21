/*
 * Acts as a Compose lazy-item callback that keeps the cart UI state, an action callback and the
 * list scroll state. On each call it passes them with the scope, composer and index it receives to
 * CartDeliveryContent.renderContent and returns that result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyListContentRenderer implements Function3 {
    private CartUiState cartUiState;
    private ActionCallback2 callback;
    private LazyListState listState;
    
    public LazyListContentRenderer(
        CartUiState cartUiState,
        ActionCallback2 callback,
        LazyListState listState) {
        this.cartUiState = cartUiState;
        this.callback = callback;
        this.listState = listState;
    }
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object result;
        // The captured values go first and the invocation arguments last, and the boxed index is
        // unboxed, so a null index throws.
        result = CartDeliveryContent.renderContent(cartUiState, callback, listState, 
            (LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
        return result;
    }
}
