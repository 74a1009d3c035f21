/*
 * Forwards each string to the view model's one-argument IconCompatParcelizer overload through a
 * (String) -> Unit function.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

internal class IconTextRef(private val receiver: GlobalNewDeliveryAddressViewModel) : (String) -> Unit {
    override fun invoke(p1: String) = receiver.IconCompatParcelizer(p1)
}
