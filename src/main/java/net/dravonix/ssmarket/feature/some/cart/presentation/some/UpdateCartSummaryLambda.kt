/*
 * Suspend callback object that turns each received ApiResponse into a fresh cart lines state on
 * the view model.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import app.network.ApiResponse
import common.CartBottomItem

internal class UpdateCartSummaryLambda(
    private val model: SomeCartFragmentViewModel,
    private val cartBottomItem: CartBottomItem
): suspend (response: ApiResponse) -> Unit {

    override suspend operator fun invoke(response: ApiResponse) {
        // Overwrites the previous state rather than merging, reusing the bottom item captured at
        // construction.
        model.cartLinesLiveData.value = SomeCartFragmentViewModel.CartLinesState(response, cartBottomItem)
    }
}
