/*
 * Turns pages of announcements into list rows. Each notice is a collapsible parent row of type
 * 502, and its body is a child row of type 503 placed right under it. setDataOfItems builds a
 * NoticeItem per announcement, keeps the text in a Tag3 tag, appends the rows and, on the first
 * page, expands the first notice. clickParent opens or closes a notice by inserting or removing
 * the row at index + 1, so that slot must hold the child while the parent is expanded.
 */
package net.dravonix.ssmarket.feature.some.storenotice.presentation.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.storenotice.presentation.viewholder.NoticeChildViewHolder
import net.dravonix.ssmarket.feature.some.storenotice.presentation.viewholder.SomeStoreNoticeParentViewHolder

import app.network.AnnouncementList
import app.network.NoticeLayoutIds
import app.network.Tag3
import x.NoticeItem
import x.RecyclerItem

class SomeStoreNoticeRecyclerAdapter(
  context: Context,
  onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
  listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

  init {

    manager.addType(
      502,
      NoticeLayoutIds.LayoutIds.notice_list_row_new,
      SomeStoreNoticeParentViewHolder::class.java
    )
    manager.addType(
      503,
      NoticeLayoutIds.LayoutIds.notice_list_child_row_new,
      NoticeChildViewHolder::class.java
    )
  }

  fun setDataOfItems(result: AnnouncementList, pageCount: Int) {

    // Read before appending, so it is the position of the first new row: with 10 rows shown and a
    // page of 5, it is 10.
    val startIndex = itemCount

    val temp = ArrayList<RecyclerItem>()
    var firstItem: RecyclerItem? = null

    for (i in result.items.indices) {

      val notice = result.items[i]
      val p = NoticeItem(
        notice.snIdx,
        notice.title,
        notice.date,
        notice.isPush,
        notice.isRead
      )

      p.tag = Tag3(notice.text)
      val v = RecyclerItem(502, p)
      if (i == 0) {

        // The first notice of a page is marked as read
        firstItem = v
        (v.data as NoticeItem).isRead = true
      }
      temp.add(v)
    }

    this.dataOfItems.addAll(temp)

    // Only page 1 auto-expands its first notice, and an empty page leaves firstItem null. This
    // runs after addAll so clickParent can find the row.
    if (firstItem != null && pageCount == 1) {

      clickParent(firstItem)
    }

    notifyItemInserted(startIndex)
  }

  fun clickParent(itemForRecycler: RecyclerItem) {

    synchronized(this.dataOfItems) {

      val p = itemForRecycler.data as NoticeItem
      val index = this.dataOfItems.indexOf(itemForRecycler)

      if (index != -1) {

        // Toggles the detail row placed directly below the parent row
        if (p.isExpanded) {

          this.dataOfItems.removeAt(index + 1)
          notifyItemRemoved(index + 1)

          p.isExpanded = false
        } else {

          p.isExpanded = true

          val data = p.tag

          this.dataOfItems.add(index + 1, RecyclerItem(503, data))
          notifyItemInserted(index + 1)
        }
      }
    }
  }
}
