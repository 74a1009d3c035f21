/*
 * Builds a suspend callback that emits the cart success popup event only when it receives false.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.KeyedRequest

internal fun CartSuccessPopupCollector(model: SomeGoodsDetailViewModel): suspend (Boolean) -> Unit = { showPopup ->
    if (!showPopup) {
        model.emitEvent(KeyedRequest("EVENT_SHOW_CART_SUCCESS_POPUP"))
    }
}
