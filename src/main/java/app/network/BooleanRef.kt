/*
 * Forwards a Boolean callback to the view model's RemoteActionCompatParcelizer unchanged; the
 * receiver is cast at each invoke, not when the wrapper is built.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel

internal class BooleanRef internal constructor(private val `receiver`: Any) : Function1<Boolean, Unit> {
	override operator fun invoke(p1: Boolean) = toggle(p1)

	fun toggle(p1: Boolean) {
		(`receiver` as DomeOrderListStoreOrderViewModel).RemoteActionCompatParcelizer(p1)
	}
}
