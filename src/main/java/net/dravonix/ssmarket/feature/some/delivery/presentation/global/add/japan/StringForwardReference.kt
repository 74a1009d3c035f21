/*
 * Wraps the view model's RemoteActionCompatParcelizer call as a String callback, forwarding each
 * string unchanged.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

internal class StringForwardReference(
    @kotlin.jvm.JvmField
    private val receiver: JapanNewDeliveryAddressViewModel,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.RemoteActionCompatParcelizer(p0)
    }
}
