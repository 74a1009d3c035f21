/*
 * Lists comment rows of view type 105 in a MyRecyclerAdapterWithBottom. The shared dataOfItems
 * list also holds empty-state rows (104) and bottom rows (100). Pages of results are appended at
 * the end. New comments go in at index 1 and notice rows at index 0. Removing rows down to two
 * swaps in an empty-state row.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Bottom
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.common.comment.presentation.holder.CommentItemViewHolder
import x.CommentResult
import x.EmptyStateData
import net.dravonix.ssmarket.R
import x.RecyclerItem

class CommentRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    init {
        // Registers type 105 with its layout and holder; every comment row built below uses this
        // id.
        manager.addType(
            105,
            R.layout.viewholder_comment_item, CommentItemViewHolder::class.java
        )
    }

    fun setDataOfItems(result: CommentResult) {
        // Notifies from the old end, e.g. with 4 rows before, the change starts at position 4.
        val prevSize = itemCount
        dataOfItems.addAll(result.items.map { item -> RecyclerItem(105, item) })
        notifyItemInserted(prevSize)
    }

    override fun updateMessageNoData(status: Int) {
        dataOfItems.add(RecyclerItem(104, EmptyStateData(status)))
        notifyDataSetChanged()
    }

    override fun updateBottomAddNoMoreData() {
        val item = Bottom()
        item.status = 3
        item.msg = getString(R.string.loc_text_695)
        dataOfItems.add(RecyclerItem(100, item))
        // The bottom row was just appended, so its position is itemCount - 1.
        notifyItemInserted(itemCount - 1)
    }

    //삭제
    override fun removeItem(position: Int) {
        if (position != -1) {
            dataOfItems.removeAt(position)
            notifyItemRemoved(position)
        }
        // When two rows remain, the list is rebuilt from its comment rows alone and an empty-state
        // row with status 4 is appended, e.g. rows [comment, bottom] become [comment, empty
        // state].
        if (itemCount == 2) {
            val allComment = dataOfItems.filter { it.viewType == 105 }

            dataOfItems.clear()
            dataOfItems.addAll(allComment)

            updateMessageNoData(4)
        }
    }

    fun addItem(newItem: CommentResult.Item?) {
        if (newItem == null) return
        // Drops any empty-state row; if one was found, the bottom row is appended and the whole
        // list redrawn before the insert.
        val filteredList = ArrayList(dataOfItems.filter { it.viewType != 104 })
        if (filteredList.size != itemCount) {
            dataOfItems.clear()
            dataOfItems.addAll(filteredList)

            updateBottomAddNoMoreData()
            notifyDataSetChanged()
        }

        val item = RecyclerItem(105, newItem)
        // New comments go at index 1, after whatever row sits at index 0.
        dataOfItems.add(1, item)
        notifyItemInserted(1)
    }

    fun addNotiItem(item: CommentResult.Item) {
        val newItem = RecyclerItem(105, item)
        // Notice rows take index 0, ahead of the index-1 slot that addItem fills.
        dataOfItems.add(0, newItem)
        notifyItemInserted(0)
    }
}
