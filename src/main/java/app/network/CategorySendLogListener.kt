package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

/** The category search's scroll log: the rows shown, then the back ad among them. */
class CategorySendLogListener(
    private val activity: GoodsListSearchCategoryActivity,
    layoutManager: GridLayoutManager
) : SendLogOnScrollListener(layoutManager) {
    override fun onSendLogs(firstVisibleItem: Int, lastVisibleItem: Int) {
        activity.markStatusRange(firstVisibleItem, lastVisibleItem)
        activity.sendBackAdLogInRange(firstVisibleItem, lastVisibleItem)
    }
}

/** The category search's timed scroll log: validates the rows seen, which logs the back ad among them. */
class CategorySendLogListenerV2(
    private val activity: GoodsListSearchCategoryActivity,
    layoutManager: GridLayoutManager,
    timeWindow: Long,
    maxLogs: Int
) : SendLogOnScrollListenerV2(layoutManager, timeWindow, maxLogs) {
    override fun onSendLogs(firstVisibleItem: Int, lastVisibleItem: Int) {
        activity.validateRange(firstVisibleItem, lastVisibleItem)
    }
}
