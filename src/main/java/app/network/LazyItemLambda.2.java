/*
 * Item-content lambda for a lazy list. It captures the cart UI state and actions, and each invoke
 * unboxes the changed int and calls CartDeliveryContent.deliveryItemContent with the item scope
 * and Composer it receives.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambda implements Function3 {
    private CartUiState uiState;
    private CartActions actions;

    public LazyItemLambda(CartUiState uiState, CartActions actions) {
        this.uiState = uiState;
        this.actions = actions;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return CartDeliveryContent.deliveryItemContent(this.uiState, this.actions, (LazyItemScope) scopeArg,
                (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
