/*
 * Handles an add-to-cart response for the bottom sheet's view model by first stopping the refresh
 * indicator, then choosing one UI outcome from the response's meta code.
 */
package net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet

import app.network.ApiResponse2
import app.network.AppUtils
import app.network.KeyedRequest
import app.network.ResourceIds2

internal class AddToCartResultLambda(
    private val model: SomeAddToCartBottomSheetViewModel
) : suspend (ApiResponse2) -> Unit {

    override suspend operator fun invoke(response: ApiResponse2) {

        // This runs before the branch, so the indicator is cleared whatever the code is.
        model.setRefreshing(false)

        when (response.meta.code) {
            2025L -> {
                val msg = AppUtils.getString(ResourceIds2.StringIds.loc_cart_71)
                model.emitEvent(KeyedRequest("EVENT_FAIL_ADD_ALL", msg))
            }

            // Unlike the other branches, this one shows the snack bar and dismisses the sheet
            // directly rather than emitting a keyed event.
            2026L -> {
                model.emitSnackBar(response.meta.message)
                model.dismissBottomSheet()
            }

            else -> {
                model.setRefreshing(false)
                val msg = response.meta.message
                model.emitEvent(KeyedRequest("EVENT_DISMISS_AND_SHOW_SNACK_BAR", msg))
            }

        }

    }

}
