/*
 * Clears both the loading and refreshing flags once a trade request ends, whatever its result
 * holds.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.TradeRequestResult

internal class ResetLoadingLambda(
    private val viewModel: SomeHomePageTotalViewModel
) : suspend (TradeRequestResult) -> Unit {
    override suspend operator fun invoke(result: TradeRequestResult) {
        viewModel.isLoading = false
        viewModel.isRefreshing = false
    }
}
