/*
 * Acts as a Compose lazy-item callback that captures the cart UI state, an enabled flag and an
 * action callback. Each invocation forwards them, together with the scope, composer and index it
 * receives, to CartDeliveryContent.renderItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemRenderer2 implements Function3 {
    private CartUiState cartUiState;
    private boolean enabled;
    private ActionCallback2 callback;
    
    public LazyItemRenderer2(
        CartUiState cartUiState,
        boolean enabled,
        ActionCallback2 callback) {
        this.cartUiState = cartUiState;
        this.enabled = enabled;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object result;
        // The arguments are cast to LazyItemScope, Composer and Integer in that order, so any
        // other argument order fails with ClassCastException.
        result = CartDeliveryContent.renderItem(cartUiState, enabled, callback, (LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
        return result;
    }
}
