/*
 * A scroll listener that, whenever the V2 base listener reports a visible index range, hands that
 * range to the fragment to record and then to send as logs.
 */
package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

class LogScrollListenerV2 internal constructor(
    private val fragment: IntegratedSearchGoodsFragment,
    layoutManager: GridLayoutManager,
    intervalMillis: Long,
    minVisibleToat: Int
) : SendLogOnScrollListenerV2(layoutManager, intervalMillis, minVisibleToat) {
    override fun onSendLogs(firstIndex: Int, lastIndex: Int) {
        // Recording always runs before sending, and both receive the same first and last indices.
        fragment.recordScrollV2(firstIndex, lastIndex)
        fragment.sendScrollLogsV2(firstIndex, lastIndex)
    }
}
