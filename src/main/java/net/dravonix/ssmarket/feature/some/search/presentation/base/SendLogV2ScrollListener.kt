/*
 * Same bridge as the first log listener, but built on the V2 base, which takes a log delay and a
 * minimum visible count. Each reported first/last range goes to the activity's validateRange.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

class SendLogV2ScrollListener internal constructor(
    private val activity: SomeSEGoodsListBaseActivity<*>,
    manager: GridLayoutManager,
    logDelay: Long,
    minVisibleCount: Int
) : SendLogOnScrollListenerV2(manager, logDelay, minVisibleCount) {

    override fun onSendLogs(first: Int, last: Int) {
        activity.validateRange(first, last)
    }
}
