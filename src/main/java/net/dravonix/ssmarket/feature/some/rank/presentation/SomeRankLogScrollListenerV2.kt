/*
 * Passes the first and last positions reported by SendLogOnScrollListenerV2 straight to
 * SomeRankFragment.logScroll. logId and limit are used only by the base listener.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

class SomeRankLogScrollListenerV2(
    manager: GridLayoutManager,
    private val fragment: SomeRankFragment,
    logId: Long,
    limit: Int
) : SendLogOnScrollListenerV2(manager, logId, limit) {
    override fun onSendLogs(first: Int, last: Int) {
        SomeRankFragment.logScroll(fragment, first, last)
    }
}
