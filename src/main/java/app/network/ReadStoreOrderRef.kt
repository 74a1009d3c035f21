/*
 * Exposes DomeOrderListStoreOrderViewModel.read as a no-argument callback; the receiver is cast on
 * each invoke, so a wrong type fails then.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel

internal class ReadStoreOrderRef internal constructor(private val `receiver`: Any) : Function0<Unit> {
	override operator fun invoke() = read()

	fun read() {
		(`receiver` as DomeOrderListStoreOrderViewModel).read()
	}
}
