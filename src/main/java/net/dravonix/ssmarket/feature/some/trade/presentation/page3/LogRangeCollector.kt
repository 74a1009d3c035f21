package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import x.LogEvent

/** Sends logs for the currently visible range and records it as already logged. */
internal class LogRangeCollector(
    private val fragment: AbstractSomeMyTradeListPageFragment
) : suspend (LogEvent) -> Unit {

    override suspend fun invoke(event: LogEvent) {
        val listener = fragment.scrollLogListener
        val currentMin = listener.currentMin
        val currentMax = listener.currentMax
        // -1 means no visible range has been recorded yet, so there is nothing to log.
        if (currentMin == -1)
            return

        fragment.sendLogs(currentMin, currentMax)
        // Recording the range as min and max marks these positions as already logged.
        listener.min = currentMin
        listener.max = currentMax
    }
}
