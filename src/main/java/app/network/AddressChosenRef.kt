/*
 * Adapts the view model's asBinder method into an (AddressStrings) -> Unit function value,
 * forwarding each argument unchanged.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class AddressChosenRef(private val receiver: GlobalNewDeliveryAddressViewModel) :
    (AddressStrings) -> Unit {
    override fun invoke(p1: AddressStrings) = receiver.asBinder(p1)
}
