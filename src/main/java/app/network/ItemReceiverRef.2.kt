/*
 * Forwards each string argument to the view model's one-argument MediaBrowserCompatItemReceiver
 * overload, typed as (String) -> Unit.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class ItemReceiverRef(private val receiver: GlobalNewDeliveryAddressViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) = receiver.MediaBrowserCompatItemReceiver(p1)
}
