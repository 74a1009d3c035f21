/*
 * Returns the number of items in the captured expiration detail state, read again on each call and
 * boxed as an Integer.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ItemCountProvider2 implements Function0 {
    private ExpirationDetailUiState state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Integer.valueOf(this.state.items.size());
    }

    public ItemCountProvider2(ExpirationDetailUiState state) {
        this.state = state;
    }
}
