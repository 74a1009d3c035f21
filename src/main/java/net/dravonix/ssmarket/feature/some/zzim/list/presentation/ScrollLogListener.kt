/*
 * Scroll listener for the grid that hands the range of completely visible item positions, worked
 * out by its base class, to the activity.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.recyclerview.widget.GridLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener(
    private val activity: SomeZzimListActivity,
    manager: GridLayoutManager
) : SendLogOnScrollListener(manager) {

    /**
     * Both positions are passed through unchanged; when and how often this fires is decided by
     * SendLogOnScrollListener.
     */
    override fun onSendLogs(firstCompletelyVisibleItemPosition: Int, lastCompletelyVisibleItemPosition: Int) {
        activity.sendScrollLogs(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition)
    }
}
