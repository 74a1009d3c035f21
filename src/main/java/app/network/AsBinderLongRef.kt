/*
 * Wraps the view model's asBinder(Long) as a Long callback; the receiver is cast on each invoke,
 * so a wrong type fails only when called.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel

internal class AsBinderLongRef internal constructor(private val `receiver`: Any) : Function1<Long, Unit> {
	override operator fun invoke(p1: Long) = callViewModel(p1)

	fun callViewModel(p1: Long) {
		(`receiver` as DomeOrderListStoreOrderViewModel).asBinder(p1)
	}
}
