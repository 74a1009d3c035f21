/*
 * Calls MediaDescriptionCompat on the SoPlus order list view model, which is passed in as an
 * untyped receiver.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.DomeOrderListSoPlusViewModel

class SoPlusDescriptionBinderCall(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as DomeOrderListSoPlusViewModel).MediaDescriptionCompat()
    }
}
