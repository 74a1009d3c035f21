/*
 * Forwards each min and max item range reported by the SendLogOnScrollListener base to the result
 * activity, which sends store impression logs for it.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ResultLogScrollListener internal constructor(
    private val activity: SinsangTalkSearchResultActivity,
    manager: LinearLayoutManager,
) :
    SendLogOnScrollListener(manager) {
    override fun onSendLogs(
        min: Int,
        max: Int,
    ) {
        activity.sendStoreImpressionLog(min, max)
    }
}
