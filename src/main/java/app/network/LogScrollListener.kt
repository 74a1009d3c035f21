package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener internal constructor(
    private val fragment: IntegratedSearchGoodsFragment,
    layoutManager: GridLayoutManager
) : SendLogOnScrollListener(layoutManager) {
    /**
     * Records the visible range first, then sends logs for the same indexes.
     */
    override fun onSendLogs(firstIndex: Int, lastIndex: Int) {
        fragment.recordScroll(firstIndex, lastIndex)
        fragment.sendScrollLogs(firstIndex, lastIndex)
    }
}
