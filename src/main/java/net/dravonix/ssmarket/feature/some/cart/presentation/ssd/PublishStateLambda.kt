/*
 * Suspend function that hands every CartViewState passed to it to the view model's cartViewState
 * as is.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import x.CartViewState

internal class PublishStateLambda(
    private val viewModel: SSDCartFragmentViewModel,
) : suspend (CartViewState) -> Unit {
    override suspend operator fun invoke(state: CartViewState) {
        // Repeated or equal states are not skipped here.
        viewModel.cartViewState.setValue(state)
    }
}
