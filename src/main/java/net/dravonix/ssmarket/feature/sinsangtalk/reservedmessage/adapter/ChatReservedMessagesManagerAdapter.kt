/*
 * Shows reserved messages as a draggable list in which every row uses view type 105, registered in
 * init to ChatReservedMessagesManagerItemViewHolder. Rows are RecyclerItem wrappers kept in the
 * inherited dataOfItems, and the add, modify and delete helpers edit that list and send the
 * matching notify call. Drags reorder the list in place, and onEndDrag tells the DragListener only
 * when something moved.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Collections
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.viewholder.ChatReservedMessagesManagerItemViewHolder
import app.network.AppResources3
import x.RecyclerItem
import x.ReservedMessageList

class ChatReservedMessagesManagerAdapter(
    context: Context, private val dragListener: DragListener,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener),
    ItemTouchHelperAdapter {
    /**
     * Set by onItemMove and cleared by onEndDrag, so one drag reports at most one onDragEnd.
     */
    private var moved = false

    interface DragListener {
        fun onDragStart(holder: RecyclerView.ViewHolder)
        fun onDragEnd()
    }

    init {
        manager.addType(
            105,
            AppResources3.LayoutIds.viewholder_chat_reserved_messages_manager_item,
            ChatReservedMessagesManagerItemViewHolder::class.java
        )
    }

    /**
     * Gives each item holder the adapter's DragListener before it is bound; holders of other types
     * are left untouched.
     */
    override fun onPreBindViewHolder(
        holder: ViewHolderGeneralAbstract<*>,
        position: Int
    ) {
        (holder as? ChatReservedMessagesManagerItemViewHolder)
            ?.dragListener = dragListener
    }

    /**
     * Swaps the two entries rather than shifting a range; for example, fromPosition 1 and
     * toPosition 2 exchange rows 1 and 2. Always returns true.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(dataOfItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        moved = true
        return true
    }

    override fun onStartDrag() {
    }

    override fun onEndDrag() {
        if (moved) {
            dragListener.onDragEnd()
        }
        // Reset even when nothing moved, ready for the next drag.
        moved = false
    }

    override fun onItemDismiss(position: Int) {
    }

    /**
     * Appends to whatever is already held without clearing it, so calling it twice shows the items
     * twice.
     */
    fun setDataOfItems(result: ReservedMessageList) {
        val items = result.items.map {
            RecyclerItem(105, it)
        }
        dataOfItems.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: ReservedMessageList.Item) {
        val pos = itemCount
        dataOfItems.add(
            RecyclerItem(
                105,
                item
            )
        )
        notifyItemInserted(pos)
    }

    /**
     * Finds the row by id and copies only the message into the stored item in place; an unknown id
     * changes nothing. Every row's data is cast to ReservedMessageList.Item.
     */
    fun modifyItem(item: ReservedMessageList.Item) {
        val pos = dataOfItems.indexOfFirst {
            (it.data as ReservedMessageList.Item).id == item.id
        }
        if (pos == -1) return
        (dataOfItems[pos].data as ReservedMessageList.Item).message = item.message
        notifyItemChanged(pos)
    }

    fun deleteItem(position: Int) {
        removeItem(position)
        if (itemCount <= 0) {
            // When the last row is gone, updateMessageNoData(10) runs before the full redraw.
            updateMessageNoData(10)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list in current display order, so after a drag it reflects the reordered rows;
     * rows of another type are skipped.
     */
    fun getArrayListItems(): ArrayList<ReservedMessageList.Item> =
        dataOfItems
            .filter {
                it.viewType == 105
                        && it.data is ReservedMessageList.Item
            }
            .map {
                it.data as ReservedMessageList.Item
            }.toCollection(ArrayList())
}
