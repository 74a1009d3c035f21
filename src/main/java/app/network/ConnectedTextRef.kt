/*
 * Turns the view model's onConnected(String) into a (String) -> Unit callback that forwards its
 * argument directly.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class ConnectedTextRef(private val receiver: GlobalNewDeliveryAddressViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) = receiver.onConnected(p1)
}
