/*
 * Implements an order-summary callback that ignores its argument and does nothing.
 */
package app.network

public class NoOpLambda : (OrderSummary) -> Unit {
    public override fun invoke(summary: OrderSummary) {}
}
