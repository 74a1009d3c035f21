/*
 * Sends scroll logs through the fragment for each reported visible range, and marks a Status row
 * at the top as uploaded.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status

class UploadLogScrollListener internal constructor(
    manager: LinearLayoutManager,
    private val fragment: SomeRecommendStoreFragment
) : SendLogOnScrollListener(manager) {

    /**
     * Example: first 0, last 4 logs rows 0 to 4, then flags row 0 if it holds a Status; first 1
     * only logs.
     */
    override fun onSendLogs(first: Int, last: Int) {
        fragment.sendLogs(first, last)
        // When the top item is a status row, flag it for log upload and refresh it.
        if (first == 0 && fragment.recyclerAdapter.dataOfItems[0].obj is Status) {

            val uploadLog = fragment.recyclerAdapter.dataOfItems[0]
            val needToRefresh = uploadLog.obj as Status
            needToRefresh.isUploadLog = true
            // Passes back the same item whose Status was just changed in place.
            fragment.recyclerAdapter.updateItem(uploadLog)
        }
    }
}
