/*
 * Returns a suspend callback that emits the cart success popup event when given false and does
 * nothing on true.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.KeyedRequest

internal fun CartSuccessPopupNotifier(model: SomeGoodsDetailViewModel): suspend (Boolean) -> Unit = { showPopup ->
    if (!showPopup) {
        model.emitEvent(KeyedRequest("EVENT_SHOW_CART_SUCCESS_POPUP"))
    }
}
