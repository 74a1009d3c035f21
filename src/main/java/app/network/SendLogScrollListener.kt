/*
 * Passes the first and last positions reported by the base send-log scroll listener on to the
 * activity's sendLogs.
 */
package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class SendLogScrollListener(
    private val activity: ZzimStoreGoodsListActivity,
    layoutManager: GridLayoutManager,
) : SendLogOnScrollListener(layoutManager) {
    override fun onSendLogs(firstPosition: Int, lastPosition: Int) {
        activity.sendLogs(firstPosition, lastPosition)
    }
}
