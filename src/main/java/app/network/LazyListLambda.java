/*
 * Content lambda for the delivery list. It captures the actions, UI state, LazyListState, enabled
 * flag and a MutableState, and invoke forwards them to CartDeliveryContent.deliveryListContent
 * with the Composer and the unboxed changed flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    private CartActions actions;
    private boolean enabled;
    private LazyListState listState;
    /**
     * The same MutableState instance is forwarded on every invoke, so writes made through it are
     * seen by later calls.
     */
    private MutableState expandedState;
    private CartUiState uiState;

    public LazyListLambda(CartActions actions, CartUiState uiState, LazyListState listState, boolean enabled,
            MutableState expandedState) {
        this.actions = actions;
        this.uiState = uiState;
        this.listState = listState;
        this.enabled = enabled;
        this.expandedState = expandedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        return CartDeliveryContent.deliveryListContent(this.actions, this.uiState, this.listState, this.enabled,
                this.expandedState, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
