/*
 * Calls asInterface on the order list view model that is passed in as an untyped receiver.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel

class OrderListRefreshCall(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as DomeOrderListViewModel).asInterface()
    }
}
