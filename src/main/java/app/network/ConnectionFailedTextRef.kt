/*
 * Wraps the view model's onConnectionFailed(String) as a (String) -> Unit callback, forwarding
 * each string argument unchanged.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class ConnectionFailedTextRef(private val receiver: GlobalNewDeliveryAddressViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) = receiver.onConnectionFailed(p1)
}
