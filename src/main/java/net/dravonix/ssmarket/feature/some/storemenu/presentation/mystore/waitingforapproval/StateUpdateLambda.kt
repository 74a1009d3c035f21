/*
 * Stores a fetched trade status list for observers, then marks loading finished.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.TradeStatusList

internal class StateUpdateLambda(
    private val viewModel: SomeWaitingForApprovalViewModel
) : suspend (TradeStatusList) -> Unit {
    override suspend fun invoke(tradeStatus: TradeStatusList) {
        // Assigning value must happen on the main thread.
        viewModel.mutableTradeStatus.value = tradeStatus
        viewModel.isLoading = false
    }
}
