/*
 * Forwards each string to the view model's read method, so callers can hold it as a (String) ->
 * Unit.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class ReadTextRef(private val receiver: GlobalNewDeliveryAddressViewModel) : (String) -> Unit {
    override fun invoke(p1: String) = receiver.read(p1)
}
