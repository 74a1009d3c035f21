/*
 * Wraps the view model's no-argument onConnected method as a () -> Unit function that callers
 * invoke.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class OnConnectedRef(private val receiver: GlobalNewDeliveryAddressViewModel) : () -> Unit {
    override fun invoke() = receiver.onConnected()
}
