/*
 * Runs the view model's long-named request-result method after casting the receiver to the SoPlus
 * order list view model; a mismatched receiver throws ClassCastException.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.DomeOrderListSoPlusViewModel

class SoPlusRequestResultCall(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as DomeOrderListSoPlusViewModel).MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
    }
}
