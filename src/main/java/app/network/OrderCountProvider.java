/*
 * Returns the size of the captured state's orders list, read fresh on each call and boxed as an
 * Integer.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class OrderCountProvider
implements Function0 {
    private OrderDetailUiState state;

    public OrderCountProvider(OrderDetailUiState orderDetailUiState) {
        this.state = orderDetailUiState;
    }

    @Override
    public final Object invoke() {
        return this.state.orders.size();
    }
}
