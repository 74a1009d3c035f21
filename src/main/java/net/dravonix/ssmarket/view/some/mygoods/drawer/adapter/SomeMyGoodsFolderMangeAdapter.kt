/*
 * Shows the folders of a FolderHeader as rows that the user can drag into a new order. Each folder
 * is wrapped as an ItemWrapper of view type 105 and bound by SomeMyGoodsFolderMangeItemViewHolder,
 * which gets the DragListener before binding. onItemMove swaps entries and raises a flag, and
 * onEndDrag reports onDragEnd only when that flag is set. updateDataOfItemsOriginal saves the
 * current list as a baseline and resetDataOfItemsOriginal puts that baseline back, while addItem
 * and modifyItem change single rows.
 */
package net.dravonix.ssmarket.view.some.mygoods.drawer.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Collections
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.setItems
import net.dravonix.ssmarket.view.some.mygoods.drawer.viewholder.SomeMyGoodsFolderMangeItemViewHolder
import x.FolderHeader
import x.FolderHeader.FolderItem
import x.ItemWrapper
import net.dravonix.ssmarket.R
class SomeMyGoodsFolderMangeAdapter(
    context: Context,
    private val dragListener: DragListener,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    recyclerListener: RecyclerListener,
) : MyRecyclerAdapter(context, onRefreshListener, recyclerListener),
    ItemTouchHelperAdapter {

    /**
     * Baseline list, written only by updateDataOfItemsOriginal and read only by
     * resetDataOfItemsOriginal.
     */
    private var dataOfItemsOriginal = arrayListOf<ItemWrapper>()

    /**
     * Set by onItemMove and cleared by onEndDrag, so a drag that ends without moving any row does
     * not call onDragEnd.
     */
    private var moved = false

    init {
        // 105 is the view type of a folder row
        manager.addType(
            105,
            R.layout.some_my_goods_folder_manage_item,
            SomeMyGoodsFolderMangeItemViewHolder::class.java
        )
    }

    /**
     * Fills the holder's lateinit dragListener, which its move handle calls; a touch on a holder
     * that never got it would throw.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is SomeMyGoodsFolderMangeItemViewHolder) {
            viewHolder.dragListener = dragListener
        }
    }

    override fun onStartDrag() {}

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swapping keeps the list size unchanged, e.g. from 2 to 3 exchanges those two entries and
        // the view animates the move.
        Collections.swap(dataOfItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        moved = true
        return true
    }

    /**
     * The flag is reset even when no move happened, so each drag starts with a clean flag.
     */
    override fun onEndDrag() {
        if (moved) {
            dragListener.onDragEnd()
        }
        moved = false
    }


    interface DragListener {
        fun onDragStart(viewHolder: RecyclerView.ViewHolder)
        fun onDragEnd()
    }


    override fun onItemDismiss(position: Int) {}

    /**
     * Throws ClassCastException if the wrapper holds something other than a FolderItem, and throws
     * for a position out of range.
     */
    fun getFolderItem(position: Int) = dataOfItems[position].obj as FolderItem

    fun setDataOfItems(data: FolderHeader) {
        val items = data.items.map {
            ItemWrapper(105, it)
        }
        dataOfItems.setItems(items)
        notifyDataSetChanged()
    }

    fun addItem(item: FolderItem) {
        // Read before the add, so with the count matching the list, 4 rows give index 4 for the
        // new row.
        val lastPosition = this.itemCount
        dataOfItems.add(ItemWrapper(105, item))
        notifyItemInserted(lastPosition)
    }

    fun modifyItem(item: FolderItem) {
        // Rows are matched by id; an id with no row returns silently and changes nothing.
        val index = dataOfItems.indexOfFirst { (it.obj as FolderItem).id == item.id }
        if (index == -1)
            return
        (dataOfItems[index].obj as FolderItem).name = item.name
        notifyItemChanged(index)
    }

    fun updateDataOfItemsOriginal() {
        dataOfItemsOriginal.setItems(dataOfItems)
        notifyDataSetChanged()
    }

    fun resetDataOfItemsOriginal() {
        dataOfItems.setItems(dataOfItemsOriginal)
        notifyDataSetChanged()
    }
}
