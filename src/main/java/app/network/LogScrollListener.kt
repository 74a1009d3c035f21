package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener private constructor(
    layoutManager: GridLayoutManager,
    private val sendLogs: (Int, Int) -> Unit
) : SendLogOnScrollListener(layoutManager) {

    /**
     * The image search result's list: passes the visible range straight through; the owner
     * decides which items get logged.
     */
    constructor(owner: SomeLensSearchResultFragment, manager: GridLayoutManager) :
        this(manager, { firstVisible, lastVisible -> owner.logImpressions(firstVisible, lastVisible) })

    override fun onSendLogs(firstIndex: Int, lastIndex: Int) = sendLogs(firstIndex, lastIndex)
}
