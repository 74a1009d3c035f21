/*
 * Passes the visible range that the base scroll listener works out from the grid manager to the
 * fragment, which sends exposure logs for items from the minimum to the maximum visible position.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener internal constructor(private val fragment : SChoiceMainFragment, manager: GridLayoutManager) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(minVisibleItemPosition: Int, maxVisibleItemPosition: Int) {
        fragment.loopItemsForExposureLog(minVisibleItemPosition, maxVisibleItemPosition)
    }
}
