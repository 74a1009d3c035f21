/*
 * Grid scroll listener built on the V2 base, which also takes a time window and a log limit from
 * the caller. Each reported visible range goes to validateRange and then to
 * sendBackAdLogInRangeV2.
 */
package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

// 滚动监听器V2
class GridScrollListenerV2(
    private val activity: GoodsListBuildingActivity,
    layoutManager: GridLayoutManager,
    timeWindow: Long,
    maxLogs: Int
) : SendLogOnScrollListenerV2(layoutManager, timeWindow, maxLogs) {
    override fun onSendLogs(firstVisibleItem: Int, lastVisibleItem: Int) {
        activity.validateRange(firstVisibleItem, lastVisibleItem)
        activity.sendBackAdLogInRangeV2(firstVisibleItem, lastVisibleItem)
    }
}
