/*
 * Toasts a cart state's notice message when it is non-empty, then publishes the state to the view
 * model either way.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import core.CartState

internal class ShowResultLambda(
    private val viewModel: SSDCartFragmentViewModel
) : suspend (CartState) -> Unit {

    override suspend fun invoke(state: CartState) {
        if (state.result().notice().message().isNotEmpty()) {
            viewModel.emitToast(state.result().notice().message())
        }

        viewModel.mState.value = state
    }
}
