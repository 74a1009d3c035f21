/*
 * Forwards each string to the view model's one-argument onConnectionSuspended overload, exposed as
 * a (String) -> Unit callback.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class SuspendedTextRef(private val receiver: GlobalNewDeliveryAddressViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) = receiver.onConnectionSuspended(p1)
}
