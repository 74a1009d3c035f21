/*
 * Logs scroll positions: when the base listener calls onSendLogs with the first and last visible
 * item, it packs the fragment and both indices into an array and hands them to the fragment's
 * static dispatchScrollLog together with values read from DispatchSeed.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import app.network.DispatchSeed

class LogScrollListener internal constructor(
    layoutManager: LinearLayoutManager,
    private val fragment: SomeRankWholesalesFragment
) : SendLogOnScrollListener(layoutManager) {

    override fun onSendLogs(firstVisibleItem: Int, lastVisibleItem: Int) {
        val args = arrayOf<Any>(fragment, firstVisibleItem, lastVisibleItem)
        // Arguments are evaluated from left to right, so the second read goes to the fifth
        // parameter and the third read goes to the third.
        val first = DispatchSeed.read()
        val second = DispatchSeed.read()
        SomeRankWholesalesFragment.dispatchScrollLog(
            args,
            first,
            DispatchSeed.read(),
            -1317283323,
            second,
            1317283330,
            DispatchSeed.read()
        )
    }
}
