/*
 * Forwards the visible range reported by SendLogOnScrollListener to the fragment's dispatch entry
 * point, passing the fragment and the first and last positions.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class SomeRankLogScrollListener(
    manager: GridLayoutManager,
    private val fragment: SomeRankFragment
) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(first: Int, last: Int) {
        SomeRankFragment.dispatch(arrayOf<Any?>(fragment, first, last), 2020136017, -2020136009, first)
    }
}
