/*
 * Handles a cart item collection failure: it logs the error message, shows a fixed snackbar, then
 * reselects the last entry of the selection state.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import app.network.CartItemCollector
import app.network.Logger3
import app.network.ResourceIds2.StringIds

internal class SomeSinsangDeliveryCartFragmentEClosure1x3(
    private val fragment: SomeSinsangDeliveryCartFragment
) : suspend (CartItemCollector, Throwable) -> Unit {

    override suspend fun invoke(collector: CartItemCollector, error: Throwable) {
        Logger3.error(tag = fragment.logTag(), error.message)
        fragment.viewModel.emitSnackBar(msgId = StringIds.loc_text_1393)

        // last() throws if items is empty; each entry is read as an id followed by a quantity.
        val lastPair = fragment.viewModel.selectionState.items.last()
        val itemId = lastPair.first
        val quantity = lastPair.second
        fragment.viewModel.setSelected(itemId, quantity)
    }
}
