/*
 * Supplies the number of items in the captured UI state, read fresh at each call and boxed as an
 * Integer.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ItemCountProvider implements Function0 {
    private GlobalDeliveryDetailUiState uiState;

    @Override
    public final Object invoke() {
        return this.uiState.items.size();
    }

    public ItemCountProvider(GlobalDeliveryDetailUiState uiState) {
        this.uiState = uiState;
    }
}
