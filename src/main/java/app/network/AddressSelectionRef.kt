/*
 * Exposes the view model's asInterface(String) as a (String) -> Unit function, passing each string
 * straight through.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class AddressSelectionRef(private val receiver: GlobalNewDeliveryAddressViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) = receiver.asInterface(p1)
}
