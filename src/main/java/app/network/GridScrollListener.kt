/*
 * Grid scroll listener that passes each visible range reported by its base class to the activity,
 * first to markStatusRange and then to sendBackAdLogInRange.
 */
package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

// 滚动监听器
class GridScrollListener(
    private val activity: GoodsListBuildingActivity,
    layoutManager: GridLayoutManager
) : SendLogOnScrollListener(layoutManager) {
    override fun onSendLogs(firstVisibleItem: Int, lastVisibleItem: Int) {
        activity.markStatusRange(firstVisibleItem, lastVisibleItem)
        activity.sendBackAdLogInRange(firstVisibleItem, lastVisibleItem)
    }
}
