/*
 * Builds the suspend callback for a cart-add response. It clears refreshing, then stops early on
 * code 206. Otherwise it updates the badge and cart count when hasCartItems() is false, emits the
 * added event, runs the model's follow-up hooks, and emits the success popup unless the
 * new-category check reports true.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.ApiResponse2
import app.network.BadgeCounter
import app.network.KeyedRequest

internal fun AddToCartHandler(
    model: SomeGoodsDetailViewModel
): suspend (ApiResponse2) -> Unit = { response ->
    model.isRefreshing = false

    when (response.meta.code) {
        // Code 206 shows only a toast, so no cart events fire.
        206L -> {
            model.emitToast(response.meta.message)
            return@AddToCartHandler
        }
    }

    if (!model.hasCartItems()) {
        BadgeCounter.update(model)
        model.refreshCartCount()
    }

    model.emitEvent(KeyedRequest("EVENT_SSD_CART_ADDED"))

    model.onCartAdded()
    model.onCartAddFinished()

    model.onCartAddNewCategoryGoods { displayPopup ->
        // 장바구니 담기 성공 팝업 노출
        if (!displayPopup)
            model.emitEvent(KeyedRequest("EVENT_SHOW_CART_SUCCESS_POPUP"))
    }
}
