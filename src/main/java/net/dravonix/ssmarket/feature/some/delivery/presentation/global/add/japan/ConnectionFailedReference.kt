/*
 * Wraps the view model's onConnectionFailed call as a no-argument callback that runs on each
 * invoke.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

internal class ConnectionFailedReference(
    @kotlin.jvm.JvmField
    private val receiver: JapanNewDeliveryAddressViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onConnectionFailed()
    }
}
