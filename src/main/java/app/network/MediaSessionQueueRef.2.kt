/*
 * Binds the view model's MediaSessionCompatQueueItem method as a no-argument callback; a receiver
 * that is not that view model fails when invoked.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel

internal class MediaSessionQueueRef internal constructor(private val `receiver`: Any) : Function0<Unit> {
	override operator fun invoke() = mediaSessionQueue()

	fun mediaSessionQueue() {
		(`receiver` as DomeOrderListStoreOrderViewModel).MediaSessionCompatQueueItem()
	}
}
