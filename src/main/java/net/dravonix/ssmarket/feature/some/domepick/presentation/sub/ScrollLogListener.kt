/*
 * Scroll listener that forwards each start..end range reported through onSendLogs to the fragment
 * twice, first to sendScrollLogs and then to trackScrollRange.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener internal constructor(
    manager: GridLayoutManager,
    private val fragment: SomeHomeDomePickSubFragment,
) : SendLogOnScrollListener(manager, false) {
    override fun onSendLogs(start: Int, end: Int) {
        fragment.sendScrollLogs(start, end)
        fragment.trackScrollRange(start, end)
    }
}
