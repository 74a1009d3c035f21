package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import kotlinx.coroutines.CoroutineScope

/** Sends logs for the currently visible range and records it as already logged. */
internal class LogRangeCollector(
    private val fragment: AbstractSomeMyTradeListPageFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val listener = fragment.logScrollListener
        val currentMin = listener.getCurrentMin()
        val currentMax = listener.getCurrentMax()
        // -1 means no visible range has been recorded yet, so there is nothing to log.
        if (currentMin == -1)
            return

        fragment.exposeItems(currentMin, currentMax)
        // Recording the range as min and max marks these positions as already logged.
        listener.min = currentMin
        listener.max = currentMax
    }
}
