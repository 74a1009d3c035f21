/*
 * Wraps the view model's no-argument onConnectionFailed method as a () -> Unit function value that
 * callers invoke.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class OnConnectionFailedRef(private val receiver: GlobalNewDeliveryAddressViewModel) :
    () -> Unit {
    override fun invoke() = receiver.onConnectionFailed()
}
