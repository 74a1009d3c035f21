package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

/**
 * When the base class reports a visible range on the grid, this passes the first and last
 * positions to the fragment's sendItemLogs.
 */
class LogScrollListener(
    private val owner: SomeLensSearchResultFragment, manager: GridLayoutManager
) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(firstVisible: Int, lastVisible: Int) = owner.sendItemLogs(firstVisible, lastVisible)
}
