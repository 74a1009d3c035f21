/*
 * Shows notice items in a list that ends with a bottom row. View type 105 is registered for notice
 * rows, and each fetched page's items are appended under that type. Once there is no more data, a
 * type-100 bottom row is added. A notice can also be marked read in place or looked up by id.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.board.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ResourceIds5 as AlarmResources
import app.network.AppUtils
import app.network.LocaleResources
import app.network.NoticeList
import app.network.NoticeList.NoticeItem
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.feature.common.alarm.presentation.board.holder.AlarmBoardItemViewHolder

class AlarmBoardRecyclerAdapter(
    context: Context,
    refreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, refreshListener, listener) {

    init {
        manager.addType(105, AlarmResources.LayoutIds.viewholder_common_board_item, AlarmBoardItemViewHolder::class.java)
    }

    override fun updateBottomAddNoMoreData() {
        val bottom = Bottom().apply {
            status = 3
            msg = AppUtils.getString(LocaleResources.string.loc_text_696)
        }
        dataOfItems.add(TypedValue2(100, bottom))
        // The bottom row was just appended, so only the final position is announced instead of
        // rebinding the whole list.
        notifyItemInserted(itemCount - 1)
    }

    fun setDataOfItems(response: NoticeList) {
        response.items().forEach { item ->
            val w = TypedValue2(105, item)
            dataOfItems.add(w)
        }
        notifyDataSetChanged()
    }

    fun readItem(itemIndex: Int) {
        val w = dataOfItems[itemIndex]
        // The index must point at a notice row: the bottom row holds a Bottom and fails this cast.
        val item = w.obj as NoticeItem
        item.isRead = true
        notifyItemChanged(itemIndex, item)
    }

    fun findItem(id: Long): TypedValue2? {
        return dataOfItems.firstOrNull { w ->
            if (w.obj is NoticeItem) (w.obj as NoticeItem).id == id
            else false
        }
    }

}
