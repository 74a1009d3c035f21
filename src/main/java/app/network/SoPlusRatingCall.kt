/*
 * Runs RatingCompat on the receiver after casting it to the SoPlus order list view model.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.DomeOrderListSoPlusViewModel

class SoPlusRatingCall(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as DomeOrderListSoPlusViewModel).RatingCompat()
    }
}
