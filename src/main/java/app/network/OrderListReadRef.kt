/*
 * Calls read on DomeOrderListViewModel, not on DomeOrderListStoreOrderViewModel as
 * ReadStoreOrderRef does, each time it is invoked.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel

internal class OrderListReadRef internal constructor(private val `receiver`: Any) : Function0<Unit> {
	override operator fun invoke() = read()

	fun read() {
		(`receiver` as DomeOrderListViewModel).read()
	}
}
