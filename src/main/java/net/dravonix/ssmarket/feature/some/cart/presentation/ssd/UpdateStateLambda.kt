/*
 * Publishes each received cart state straight to the view model's state, with no notice toast.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import core.CartState

internal class UpdateStateLambda(
    private val viewModel: SSDCartFragmentViewModel
) : suspend (CartState) -> Unit {

    override suspend fun invoke(state: CartState) {
        viewModel.mState.value = state
    }
}
