/*
 * Exposes the view model's write(String) as a (String) -> Unit function value, passing the string
 * through unchanged.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

@Suppress("INAPPLICABLE_JVM_NAME")
internal class WriteStringHandler(
    private val receiver: GlobalNewDeliveryAddressViewModel,
) : (String) -> kotlin.Unit {
    override fun invoke(p0: String): kotlin.Unit = receiver.write(p0)
}
