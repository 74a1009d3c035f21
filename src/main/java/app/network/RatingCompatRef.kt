/*
 * Exposes the view model's RatingCompat method as a no-argument callback; both invoke and read
 * reach it, casting the receiver per call.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel

internal class RatingCompatRef internal constructor(private val `receiver`: Any) : Function0<Unit> {
	override operator fun invoke() = read()

	fun read() {
		(`receiver` as DomeOrderListStoreOrderViewModel).RatingCompat()
	}
}
