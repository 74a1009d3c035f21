package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import app.network.TradeStatusList

/** Publishes a loaded result and ends the loading state. */
internal class ResultCollector(
    private val viewModel: SomeApprovalViewModel
) : suspend (TradeStatusList) -> Unit {

    override suspend fun invoke(result: TradeStatusList) {
        // The value setter must run on the main thread; calling this from a background coroutine
        // throws.
        viewModel._tradeStatus.value = result
        // Cleared after publishing, so a new load cannot start before the old result is visible.
        viewModel.refreshing = false
    }
}
