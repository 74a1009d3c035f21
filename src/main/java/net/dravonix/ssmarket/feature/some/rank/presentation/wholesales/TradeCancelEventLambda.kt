/*
 * Asks the view model for a trade-cancel dialog result keyed by id and title, and cancels the
 * trade when the answer is 0.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

internal class TradeCancelEventLambda(
    private val viewModel: SomeRankWholesalesViewModel,
    private val id: Long,
    private val title: String,
    private val cancel: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.awaitEvent(
            KeyedRequest("SomeRankWholesalesViewModel.DIALOG_EVENT_TRADE_CANCEL", id, title),
        ) as Number

        // Any other number, e.g. 1, leaves the trade untouched.
        if (result.toInt() == 0) {
            viewModel.cancelTrade(id, cancel)
        }
    }
}
