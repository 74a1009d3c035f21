/*
 * Forwards the first and last visible positions, reported by SendLogOnScrollListener on the trend
 * grid, unchanged to the fragment's sendImpressionLog.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

/**
 * Scroll listener that has the fragment send its scroll logs
 */
class LogScrollListener internal constructor(private val fragment: SomeTrendFragment, layoutManager: GridLayoutManager)
    :SendLogOnScrollListener(layoutManager)
{
    override fun onSendLogs(firstVisible: Int, lastVisible: Int)
    {
        fragment.sendImpressionLog(firstVisible, lastVisible)
    }
}
