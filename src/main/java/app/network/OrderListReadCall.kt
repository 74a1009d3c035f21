/*
 * Invokes read on the order list view model held as an untyped receiver.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel

class OrderListReadCall(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as DomeOrderListViewModel).read()
    }
}
