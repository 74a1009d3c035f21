/*
 * Routes a string to the String overload of MediaBrowserCompatSearchResultReceiver, unlike
 * SearchResultReceiverAction, which calls the parameterless one.
 */
package app.network

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

@Suppress("INAPPLICABLE_JVM_NAME")
internal class SearchResultStringHandler(
    private val receiver: GlobalNewDeliveryAddressViewModel,
) : (String) -> kotlin.Unit {
    override fun invoke(p0: String): kotlin.Unit = receiver.MediaBrowserCompatSearchResultReceiver(p0)
}
