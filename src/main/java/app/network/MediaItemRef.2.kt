/*
 * Exposes the view model's no-argument MediaBrowserCompatMediaItem method as a () -> Unit function
 * value for callers.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class MediaItemRef(private val receiver: GlobalNewDeliveryAddressViewModel) : () -> Unit {
    override fun invoke() = receiver.MediaBrowserCompatMediaItem()
}
