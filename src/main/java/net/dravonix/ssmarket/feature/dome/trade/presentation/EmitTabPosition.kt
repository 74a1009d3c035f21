package net.dravonix.ssmarket.feature.dome.trade.presentation

import kotlinx.coroutines.CoroutineScope

/** Tells the pages that the selected tab was tapped again; lost when nothing collects. */
class EmitTabPosition(
    private val viewModel: DomeMyTradeListViewModel,
    private val tabPosition: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tabPositionSourceFlow.emit(tabPosition)
    }
}
