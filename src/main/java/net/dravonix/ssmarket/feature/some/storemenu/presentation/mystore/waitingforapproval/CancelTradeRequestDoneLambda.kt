/*
 * Finishes a cancel-trade request by clearing the view model's loading and refreshing flags, then
 * emitting a completion event that carries the trade id.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.ApiResponse
import app.network.ViewEvent

internal class CancelTradeRequestDoneLambda(
    private val viewModel: SomeWaitingForApprovalViewModel,
    private val kitchenTradeId: Int
) : suspend (ApiResponse) -> Unit {
    /**
     * The response is not read; only the id passed in at construction is reported.
     */
    override suspend fun invoke(response: ApiResponse) {
        viewModel.isLoading = false
        viewModel.setRefreshing(false)
        viewModel.emitEvent(ViewEvent("EVENT_CANCEL_TRADE_REQUEST_DONE", kitchenTradeId))
    }
}
