/*
 * Adapts the view model's asInterface call into a plain (AddressFieldState) -> Unit function
 * value.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

@Suppress("INAPPLICABLE_JVM_NAME")
internal class BinderRequestHandler(
    private val receiver: GlobalNewDeliveryAddressViewModel,
) : (AddressFieldState) -> kotlin.Unit {
    /**
     * Forwards the argument unchanged and holds no state of its own.
     */
    override fun invoke(p0: AddressFieldState): kotlin.Unit = receiver.asInterface(p0)
}
