package net.dravonix.ssmarket.feature.dome.trade.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Saves the selected tab after 100 ms. */
class UpdateTabPosition(
    private val viewModel: DomeMyTradeListViewModel,
    private val tabPosition: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        viewModel.currentTabPosition.value = tabPosition
    }
}
