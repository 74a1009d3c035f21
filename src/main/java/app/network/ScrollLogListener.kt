/*
 * Reports the range of visible items in a linear list to the fragment's static dispatch method.
 * The call passes the fragment and the first and last visible positions in an argument array.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener internal constructor(
    manager: LinearLayoutManager,
    private val owner: DomeSalesResearchMyStoreFragment,
) : SendLogOnScrollListener(manager, true) {
    override fun onSendLogs(firstVisible: Int, lastVisible: Int) {
        val args = arrayOf<Any>(owner, firstVisible, lastVisible)
        // Three keys are taken before the call and a fourth as its first argument, so DispatchKeys
        // advances four times on each report.
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        val thirdKey = DispatchKeys.next()
        // Forwards the visible range to the fragment's log dispatcher.
        DomeSalesResearchMyStoreFragment.dispatch(
            DispatchKeys.next(), -301152222, firstKey, 301152227, args, secondKey, thirdKey
        )
    }
}
