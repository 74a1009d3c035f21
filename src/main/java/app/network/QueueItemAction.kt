/*
 * Binds the view model's MediaSessionCompatQueueItem call into a no-argument function value,
 * adding no logic of its own.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

@Suppress("INAPPLICABLE_JVM_NAME")
internal class QueueItemAction(
    private val receiver: GlobalNewDeliveryAddressViewModel,
) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit = receiver.MediaSessionCompatQueueItem()
}
