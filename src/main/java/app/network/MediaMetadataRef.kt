/*
 * Binds the view model's MediaMetadataCompat method as a no-argument callback, casting the
 * receiver to DomeOrderListStoreOrderViewModel at each invoke.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel

internal class MediaMetadataRef internal constructor(private val `receiver`: Any) : Function0<Unit> {
	override operator fun invoke() = mediaMetadata()

	fun mediaMetadata() {
		(`receiver` as DomeOrderListStoreOrderViewModel).MediaMetadataCompat()
	}
}
