/*
 * Adapts the view model's RemoteActionCompatParcelizer(String) into a (String) -> Unit function,
 * and each invoke passes its string through unchanged.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

@Suppress("INAPPLICABLE_JVM_NAME")
internal class RemoteActionStringHandler(
    private val receiver: GlobalNewDeliveryAddressViewModel,
) : (String) -> kotlin.Unit {
    override fun invoke(p0: String): kotlin.Unit = receiver.RemoteActionCompatParcelizer(p0)
}
