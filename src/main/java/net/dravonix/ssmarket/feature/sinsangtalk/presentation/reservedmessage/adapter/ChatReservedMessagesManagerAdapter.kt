/*
 * Holds the reserved message rows of a reorderable list, each stored as an AdapterItem of view
 * type 105 wrapping a ReservedMessage. Items come in by bulk load, single add, edit or delete,
 * each followed by the matching notify call. Drag reordering swaps entries in dataOfItems as the
 * item touch helper moves them, records that a move happened, and reports one order change to
 * DragEventListener when the drag ends. getArrayListItems then reads the messages back in their
 * current on-screen order.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Collections
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.viewholder.ChatReservedMessagesManagerItemViewHolder
import x.AdapterItem
import net.dravonix.ssmarket.R
import x.ReservedMessages

class ChatReservedMessagesManagerAdapter(context: Context,
                                         private val dragListener: DragEventListener,
                                         onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
                                         listener: RecyclerListener) :
        MyRecyclerAdapter(context, onRefreshListener, listener), ItemTouchHelperAdapter {
    
    init {
        // 105 is the view type of a reserved message row
        manager.addType(105,
                        R.layout.viewholder_chat_reserved_messages_manager_item,
                        ChatReservedMessagesManagerItemViewHolder::class.java)
    }
    
    override fun onPreBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {
        // Only reserved message holders receive the drag listener; other holder types are left as
        // they are.
        if (holder is ChatReservedMessagesManagerItemViewHolder) holder.dragListener = dragListener
    }
    
    /**
     * onOrderChanged fires at most once per drag, and only if the drag moved at least one row.
     */
    interface DragEventListener {
        
        fun onDragHandleTouched(holder: RecyclerView.ViewHolder?)
        
        fun onOrderChanged()
    }
    
    /**
     * Set by any move during the current drag and cleared in onEndDrag, so a drag that moves
     * nothing reports no change.
     */
    private var moved = false
    override fun onItemDismiss(position: Int) { /** swipe to dismiss 기능은 사용하지 않음 */
    }
    
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swaps the two entries, so onItemMove(1, 2) on [A, B, C] gives [A, C, B]; a longer drag
        // is a chain of such swaps.
        Collections.swap(dataOfItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        moved = true
        return true
    }
    
    override fun onStartDrag() {
        /**  nothing */
    }
    
    override fun onEndDrag() {
        if (moved) dragListener.onOrderChanged()
        moved = false
    }
    
    fun setDataOfItems(result: ReservedMessages) {
        // Appends to any rows already present rather than replacing them.
        dataOfItems.addAll(result.messages.map { AdapterItem(105, it) })
        notifyDataSetChanged()
    }
    
    fun addItem(item: ReservedMessages.ReservedMessage) {
        // The new row goes at the old count, which is the last position.
        val previousSize = itemCount
        dataOfItems.add(AdapterItem(105, item))
        notifyItemInserted(previousSize)
    }
    
    fun modifyItem(item: ReservedMessages.ReservedMessage) {
        // Finds the first row whose message has the same id; if none matches, nothing changes.
        val index = dataOfItems.indices
                .find { (dataOfItems[it].obj as ReservedMessages.ReservedMessage).id == item.id }
        
        if (index != null) {
            (dataOfItems[index].obj as ReservedMessages.ReservedMessage).message = item.message
            notifyItemChanged(index)
        }
    }
    
    fun deleteItem(position: Int) {
        removeItem(position)
        // Once the last row is removed, the list shows its no-data state.
        if (itemCount <= 0) updateMessageNoData(10)
        
        notifyDataSetChanged()
    }
    
    fun getArrayListItems(): ArrayList<ReservedMessages.ReservedMessage> {
        // The result is a new list in display order, so it reflects any swaps made by drag.
        return (dataOfItems.indices.filter {
            dataOfItems[it].type == 105 &&
                    dataOfItems[it].obj is ReservedMessages.ReservedMessage
                    
        }.map {
            dataOfItems[it]
        }.map {
            it.obj as ReservedMessages.ReservedMessage
        }.toCollection(ArrayList()))
    }
}
