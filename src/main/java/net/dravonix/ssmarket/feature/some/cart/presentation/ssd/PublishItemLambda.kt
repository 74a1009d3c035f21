/*
 * Forwards each CartViewState this suspend function receives to the view model's cartViewState,
 * unchanged.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import x.CartViewState

internal class PublishItemLambda(
    private val viewModel: SSDCartFragmentViewModel,
) : suspend (CartViewState) -> Unit {
    override suspend operator fun invoke(item: CartViewState) {
        // Nothing is filtered here, so equal items are still passed to setValue.
        viewModel.cartViewState.setValue(item)
    }
}
