/*
 * Handles a successful add-to-cart response by clearing the view model's refresh indicator and
 * emitting a keyed success event with a localized message; the response itself is never read.
 */
package net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet

import app.network.ApiResponse2
import app.network.AppUtils
import app.network.KeyedRequest
import app.network.ResourceIds2

internal class AddToCartSuccessLambda(
    private val model: SomeAddToCartBottomSheetViewModel
) : suspend (ApiResponse2) -> Unit {

    override suspend operator fun invoke(response: ApiResponse2) {
        model.setRefreshing(false)
        val msg = AppUtils.getString(ResourceIds2.StringIds.loc_text_2396)
        model.emitEvent(KeyedRequest("EVENT_ON_SUCCESS_ADD_TO_SINSANG_DELIVERY", msg))
    }

}
