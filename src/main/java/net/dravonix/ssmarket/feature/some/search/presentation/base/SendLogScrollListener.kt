/*
 * Adapts the log-on-scroll base to a search list activity by passing each first/last position
 * range it reports to the activity's markStatusRange.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class SendLogScrollListener internal constructor(
    private val activity: SomeSEGoodsListBaseActivity<*>,
    manager: GridLayoutManager,
) : SendLogOnScrollListener(manager) {

    override fun onSendLogs(first: Int, last: Int) {
        activity.markStatusRange(first, last)
    }
}
