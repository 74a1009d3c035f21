/*
 * Ends a failed request by clearing the view model's refreshing flag, then toasting the server's
 * message, or a fixed string resource when that message is empty.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import app.network.ApiResponse
import app.ResourceIds

internal class HandleFailure(private val model: JapanNewDeliveryAddressViewModel) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        model.setRefreshing(false)
        response.meta.message.let {
            if (it.isNotEmpty()) model.emitToast(it) else model.emitToast(ResourceIds.string.loc_text_2375)
        }
    }
}
