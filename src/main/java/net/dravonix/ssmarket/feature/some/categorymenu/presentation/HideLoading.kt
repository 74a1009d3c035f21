/*
 * Clears the view model's loading flag and refreshing state when a trade request completes,
 * without inspecting the result.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import app.network.TradeRequestResult

class HideLoading(private val viewModel: SomeCategoryViewModel) {
    suspend operator fun invoke(it: TradeRequestResult<Unit>) {
        viewModel.loading = false
        viewModel.setRefreshing(false)
    }

}
