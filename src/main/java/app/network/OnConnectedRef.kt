/*
 * Hands the view model's onConnected to callers as a Function0, casting the receiver at each
 * invoke rather than at construction.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel

internal class OnConnectedRef internal constructor(private val `receiver`: Any) : Function0<Unit> {
	override operator fun invoke() = onConnected()

	fun onConnected() {
		(`receiver` as DomeOrderListStoreOrderViewModel).onConnected()
	}
}
