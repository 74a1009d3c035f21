/*
 * No-argument function value that calls the parameterless MediaBrowserCompatSearchResultReceiver
 * overload on the view model it holds.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

@Suppress("INAPPLICABLE_JVM_NAME")
internal class SearchResultReceiverAction(
    private val receiver: GlobalNewDeliveryAddressViewModel,
) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit = receiver.MediaBrowserCompatSearchResultReceiver()
}
