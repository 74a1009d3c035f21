/*
 * Paging helper for the category goods grid that reports each visible page range to the activity.
 * It keeps pull-to-refresh enabled only when scrolling stops while the range starts at the top.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import x.PagingHelper
import x.RecyclerItem

class EndlessScrollListener internal constructor(
    private val activity: SomeGoodsListCategoryActivity,
    manager: GridLayoutManager
) : PagingHelper(manager, false) {
    override fun onSendLogs(min: Int, max: Int) {
        activity.setPageRange(min, max)
        // When the range starts at 0 and item 0 is a Status, that item is flagged and redrawn. The
        // list must be non-empty here, because index 0 is read directly.
        if (min == 0) {
            val adapter = activity.adapter
            if ((adapter.getDataOfItems()[0] as RecyclerItem).data is Status) {
                val item = adapter.getDataOfItems()[0] as RecyclerItem
                (item.data as Status).isUploadLog = true
                activity.adapter.updateItem(item)
            }
        }
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        super.onScrollStateChanged(view, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.setRefreshEnabled(currentMin == 0)
        }
    }
}
