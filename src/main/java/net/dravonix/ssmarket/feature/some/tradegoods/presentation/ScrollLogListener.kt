/*
 * Forwards scroll-log events to the fragment's sendListLog after the base listener's own handling,
 * passing the horizontal and vertical scroll deltas through unchanged.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener(
    private val fragment: SomeHomePageTradeGoodsFragment,
    manager: GridLayoutManager
) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(dx: Int, dy: Int) {
        super.onSendLogs(dx, dy)
        fragment.sendListLog(dx, dy)
    }
}
