/*
 * Emits one analytics event through the view model: trade types "Request" and "Confirm" get the
 * store home event, and every other type gets the request trade store dialog event.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import kotlinx.coroutines.CoroutineScope
import x.AnalyticsEvent

internal class TradeStoreNavigator(
    private val tradeType: String,
    private val viewModel: ChatViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        if (tradeType == "Request" || tradeType == "Confirm") {
            viewModel.emitEvent(AnalyticsEvent("EVENT_GO_TO_DOME_STORE_HOME"))
        } else {
            viewModel.emitEvent(AnalyticsEvent("EVENT_SHOW_REQUEST_TRADE_STORE_DIALOG"))
        }
    }
}
