/*
 * Passes the position range reported by the base scroll listener straight to the fragment's
 * exposeItems call, unchanged.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener internal constructor(
    manager: LinearLayoutManager,
    private val fragment: AbstractSomeMyTradeListPageFragment
) : SendLogOnScrollListener(
    manager
) {
    /**
     * Start and end positions are forwarded in that order.
     */
    override fun onSendLogs(startPosition: Int, endPosition: Int) {
        fragment.exposeItems(
            startPosition,
            endPosition
        )
    }
}
