/*
 * Backs a RecyclerView of frequently used messages, where each row is a TypedValue of type 105
 * wrapping a MessageList.Message2 in the inherited dataOfItems list. Rows can be reordered by
 * drag: onItemMove swaps entries and sets moved, and onEndDrag calls DragListener.onDragEnd only
 * when a move happened. Every bound item holder receives the same DragListener. The remaining
 * methods add, edit, delete and export rows and notify the adapter after each change.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.MessageList
import net.dravonix.ssmarket.R
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.viewholder.ChatFrequentlyUsedMessageManagerItemViewHolder
import java.util.Collections

class ChatFrequentlyUsedMessageManagerAdapter(
    context: Context,
    private val dragListener: DragListener,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener),
    ItemTouchHelperAdapter
{

    interface DragListener {
        fun onDragStart(viewHolder: RecyclerView.ViewHolder)
        fun onDragEnd()
    }

    // Maps type 105, the type every row built here carries, to its layout and holder class.
    init {
        manager.addType(
            105,
            R.layout.viewholder_chat_frequently_used_message_manager_item,
            ChatFrequentlyUsedMessageManagerItemViewHolder::class.java
        )
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        when(viewHolder) {
            is ChatFrequentlyUsedMessageManagerItemViewHolder -> {
                viewHolder.dragListener = dragListener
            }
        }
    }

    // Swapping is enough when each call shifts a row by one slot, e.g. 0→1 then 1→2 carries the
    // first row to index 2; returning true accepts the move.
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(dataOfItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        moved = true
        return true
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun onStartDrag() {
    }

    // Reports only if onItemMove ran since the last drag ended, then resets the flag for the next
    // drag.
    override fun onEndDrag() {
        if(moved) {
            dragListener.onDragEnd()
        }
        moved = false
    }

    private var moved = false

    // Appends to what dataOfItems already holds rather than replacing it.
    fun setDataOfItems(result: MessageList) {
        dataOfItems.addAll(
            result.items.map { TypedValue(105, it) }
        )
        notifyDataSetChanged()
    }

    // itemCount is read before the add, so with 3 rows the insert is reported at position 3.
    fun addItem(item: MessageList.Message2) {
        val index = itemCount
        dataOfItems.add(
            TypedValue(105, item)
        )
        notifyItemInserted(index)
    }

    // Matches by reservedMsgId and replaces only content in place; an unknown id leaves the list
    // untouched. The !! casts expect every row to hold a Message2.
    fun modifyItem(item: MessageList.Message2) {
        val index = dataOfItems.indexOfFirst { typedValue ->
            (typedValue.obj!! as MessageList.Message2).reservedMsgId == item.reservedMsgId
        }

        if(index == -1)
            return

        (dataOfItems[index].obj!! as MessageList.Message2).let {
            it.content = item.content
        }

        notifyItemChanged(index)
    }

    // Emptying the list calls updateMessageNoData(10), and the whole list is redrawn rather than
    // notifying a single removal.
    fun deleteItem(position: Int) {
        removeItem(position)

        if(itemCount <= 0)
            updateMessageNoData(10)

        notifyDataSetChanged()
    }

    // Returns messages in current row order, so after drags it follows the new order; rows not of
    // type 105 or not holding a Message2 are skipped.
    fun getArrayListItems() : ArrayList<MessageList.Message2> {
        var items = ArrayList<MessageList.Message2>()

        dataOfItems.forEach {
            if(it.type == 105 && it.obj is MessageList.Message2) {
                items.add(it.obj as MessageList.Message2)
            }
        }

        return items
    }
}
