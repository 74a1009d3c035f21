/*
 * Publishes a received trade status list to the view model's LiveData and then clears the loading
 * flag.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.TradeStatusList

internal class StateUpdateCopyLambda(
    private val viewModel: SomeWaitingForApprovalViewModel
) : suspend (TradeStatusList) -> Unit {
    override suspend fun invoke(tradeStatus: TradeStatusList) {
        viewModel.mutableTradeStatus.value = tradeStatus
        viewModel.isLoading = false
    }
}
