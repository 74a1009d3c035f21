/*
 * Starts the refresh spinner, then asks the view model to update the item count.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import common.ItemCountChange

private suspend fun net.dravonix.ssmarket.feature.some.cart.presentation.some.SomeCartFragment.updateCartItem(item: ItemCountChange) {
    SomeCartFragment.binding(this).swipeRefresh.isRefreshing = true
    viewModel().updateItemCount(item)
}
