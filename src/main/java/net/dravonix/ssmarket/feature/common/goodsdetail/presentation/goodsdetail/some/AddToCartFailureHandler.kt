/*
 * Builds a suspend callback for a failed cart add that clears the refreshing flag, then emits an
 * alert event carrying the response's meta message.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.ApiResponse2
import app.network.KeyedRequest

internal fun AddToCartFailureHandler(
    model: SomeGoodsDetailViewModel
): suspend (ApiResponse2) -> Unit = { response ->
    model.isRefreshing = false
    model.emitEvent(
        KeyedRequest<String?>(
            key = "EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED",
            item = response.meta.message
        )
    )
}
