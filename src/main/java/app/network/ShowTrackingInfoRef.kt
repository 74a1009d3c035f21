/*
 * Function wrapper that forwards an order to the fragment's showTrackingInfo method.
 */
package app.network

internal class ShowTrackingInfoRef(
    private val receiver: SomeOrderListSSDFragment,
) : (Order2) -> Unit {
    override fun invoke(p1: Order2) = receiver.showTrackingInfo(p1)
}
