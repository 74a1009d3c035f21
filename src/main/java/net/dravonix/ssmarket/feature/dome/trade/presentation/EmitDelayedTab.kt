package net.dravonix.ssmarket.feature.dome.trade.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Asks the pager to show tabPosition after 200 ms, once the 100 ms tab update has run. */
class EmitDelayedTab(
    private val viewModel: DomeMyTradeListViewModel,
    private val tabPosition: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        viewModel.tradeCountEvents.emit(tabPosition)
    }
}
