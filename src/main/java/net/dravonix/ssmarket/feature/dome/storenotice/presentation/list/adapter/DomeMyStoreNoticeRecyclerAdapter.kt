/*
 * Builds the rows of the store notice list for an adapter that has a bottom row. setDataOfItems
 * turns each announcement into a NoticeItem parent row of type 502, carrying its text in a Tag3
 * tag, and appends these rows. clickParent toggles a type 503 child row that holds that tag,
 * placed directly after its parent. A NoticeItem's isExpanded flag must stay in step with whether
 * a child row sits at the next index, because collapsing removes that index without checking it.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AnnouncementList
import app.network.DomeNoticeResources
import app.network.Tag3
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.viewholder.DomeMyStoreNoticeChildViewHolder
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.viewholder.DomeMyStoreNoticeParentViewHolder
import x.NoticeItem

class DomeMyStoreNoticeRecyclerAdapter(
    context: Context,
    pullToRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    callback: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, pullToRefreshListener, callback) {
    init {
        // 502: notice row, 503: expanded child row of a notice
        manager.addType(502, DomeNoticeResources.Layouts.notice_list_row, DomeMyStoreNoticeParentViewHolder::class.java)
        manager.addType(503, DomeNoticeResources.Layouts.notice_list_child_row, DomeMyStoreNoticeChildViewHolder::class.java)
    }

    fun setDataOfItems(result: AnnouncementList) {
        // Read before the add, so it marks the position where the new rows begin.
        val itemCount = getItemCount()
        val arrayList = ArrayList<TypedValue2>()
        for (item in result.items) {
            // Every row starts with the read and push flags of its announcement.
            val listing = NoticeItem(item.snIdx, item.title, item.date, item.isPush, item.isRead)
            listing.tag = Tag3(item.text)
            arrayList.add(TypedValue2(502, listing))
        }
        dataOfItems.addAll(arrayList)
        notifyItemInserted(itemCount)
    }

    fun clickParent(itemForRecycler: TypedValue2) {
        val value = itemForRecycler.obj as NoticeItem
        // Found by indexOf, so the row passed in must still be in dataOfItems.
        val index = dataOfItems.indexOf(itemForRecycler)
        if (value.isExpanded) {
            // Collapsing takes the child to be the very next row.
            dataOfItems.removeAt(index + 1)
            notifyItemRemoved(index + 1)
            value.isExpanded = false
            return
        }
        value.isExpanded = true
        // The child row reuses the parent's tag, the Tag3 built from the notice text.
        dataOfItems.add(index + 1, TypedValue2(503, value.tag))
        notifyItemInserted(index + 1)
    }
}
