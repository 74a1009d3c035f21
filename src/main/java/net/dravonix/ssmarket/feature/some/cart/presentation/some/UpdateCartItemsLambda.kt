/*
 * Suspend callback object: each ApiResponse passed to it replaces the view model's cart lines
 * value with a new CartLinesState built with the constructor's bottom item.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import app.network.ApiResponse
import common.CartBottomItem

internal class UpdateCartItemsLambda(private val model: SomeCartFragmentViewModel, private val cartBottomItem: CartBottomItem): suspend (ApiResponse) -> Unit{
    override suspend fun invoke(response: ApiResponse) {
        model.cartLinesLiveData.value = SomeCartFragmentViewModel.CartLinesState(response, cartBottomItem)
    }
}
