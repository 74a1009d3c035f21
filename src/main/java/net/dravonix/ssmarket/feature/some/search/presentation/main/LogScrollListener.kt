/*
 * Forwards the first and last visible item positions from the base scroll listener to the search
 * activity, which logs impressions for that range.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener internal constructor(
    private val activity: SomeSearchMainActivity,
    manager: GridLayoutManager
) : SendLogOnScrollListener(manager) {

    override fun onSendLogs(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        activity.logImpressions(firstVisibleItemPosition, lastVisibleItemPosition);
    }
}
