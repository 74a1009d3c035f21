/*
 * Function wrapper that forwards an order to the fragment's orderCancel method.
 */
package app.network

internal class OrderCancelRef(
    private val receiver: SomeOrderListSSDFragment,
) : (Order2) -> Unit {
    override fun invoke(p1: Order2) = receiver.orderCancel(p1)
}
