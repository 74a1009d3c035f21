package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import app.network.ApiResponse
import app.network.ViewEvent

/** Ends the loading state and emits the stop-trade-done event with the given id. */
internal class StopTradeEventEmitter(
    private val viewModel: SomeApprovalViewModel,
    private val targetId: Long
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        // Loading is ended before the event goes out, so a handler that reloads is not blocked by
        // the flag.
        viewModel.refreshing = false
        viewModel.setRefreshing(false)
        // The response body is ignored; only the id given at construction is passed on.
        viewModel.emitEvent(ViewEvent(SomeApprovalViewModel.EVENT_STOP_TRADE_DONE, targetId))
    }
}
