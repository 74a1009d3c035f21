/*
 * Keeps a reorderable list with one header row (type 600) at index 0 above item rows (type 602)
 * built from result.items. setDataOfItems loads the rows and copies them into dataOfItemsOriginal.
 * During a drag, onItemMove swaps rows, and onEndDrag notifies dragListener once if the order
 * changed. resetDataOfItemsOriginal restores the saved copy, and updateDataOfItemsOriginal saves
 * the current order instead. The prepare methods turn an order into a WgIndexRequest of wgIdx
 * values, skipping rows whose obj is not a StoreItem2, such as the header.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.BestGoodsList
import net.dravonix.ssmarket.R
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.WgIndexRequest
import java.util.Collections
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.OnStartDragListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.top30.presentation.viewholder.DomeHomePage2ItemViewHolder
import net.dravonix.ssmarket.feature.dome.top30.presentation.viewholder.DomeHomePage2TopViewHolder

class DomeHomePage2RecyclerAdapter(
    context: Context,
    private val mDragStartListener: OnStartDragListener,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener), ItemTouchHelperAdapter {
    /**
     * Saved copy of dataOfItems, header included, that resetDataOfItemsOriginal uses to undo
     * unsaved drags or shuffles.
     */
    private val dataOfItemsOriginal = ArrayList<TypedValue2>()

    private var _dragListener: DragEndListener? = null
    var dragListener: DragEndListener?
        get() = _dragListener
        set(value) {
            _dragListener = value
        }


    init {
        // These type ids must match the type values of the TypedValue2 rows built in
        // setDataOfItems.
        manager.addType(600, R.layout.dome_home_page2_top, DomeHomePage2TopViewHolder::class.java)
        manager.addType(602, R.layout.dome_home_page2_item, DomeHomePage2ItemViewHolder::class.java)
    }

    override fun onPreBindViewHolder(
        viewHolder: ViewHolderGeneralAbstract<*>,
        position: Int
    ) {
        if (viewHolder is DomeHomePage2ItemViewHolder) {
            // Item rows get the drag listener on every bind, before data is set, so their move
            // handle can start a drag.
            viewHolder.mDragStartListener = mDragStartListener
        }
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun onStartDrag() {
    }

    /**
     * Set by any onItemMove and cleared in onEndDrag, so a drag that never moved a row does not
     * report a change.
     */
    private var moved = false
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swapping the backing list before notifying keeps dataOfItems and the shown rows in
        // agreement; the saved copy stays unchanged until updateDataOfItemsOriginal.
        Collections.swap(dataOfItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        moved = true
        return true
    }

    /**
     * Clearing the flag after every drag means each drag is reported on its own.
     */
    override fun onEndDrag() {
        if (moved) {
            dragListener?.onDragEnd()
        }
        moved = false
    }

    fun setDataOfItems(result: BestGoodsList) {
        // The saved copy is rebuilt below from the finished list.
        dataOfItemsOriginal.clear()

        // A header row already at index 0 is kept and the rows after it are replaced by the new
        // items; otherwise all rows are cleared and one header is inserted.
        if (!isItemsEmpty() && dataOfItems[0].type == 600) {
            // the header is already in place; keep it
            dataOfItems.subList(1, dataOfItems.size).clear()
        } else {
            dataOfItems.clear()
            dataOfItems.add(TypedValue2(600, null))
        }

        dataOfItems.addAll(result.items.map {
            TypedValue2(602, it)
        })
        // The saved copy is taken after the header and the new items are in place.
        dataOfItemsOriginal.addAll(dataOfItems)
        notifyDataSetChanged()
    }

    fun updateDataOfItemsOriginal() {
        dataOfItemsOriginal.clear()
        dataOfItemsOriginal.addAll(dataOfItems)
        notifyDataSetChanged()
    }

    fun resetDataOfItemsOriginal() {
        dataOfItems.clear()
        dataOfItems.addAll(dataOfItemsOriginal)
        notifyDataSetChanged()
    }

    /**
     * Needs at least the header row, because index 0 is read and removed. For example, [header, A,
     * B, C] might become [header, C, A, B], and the request then lists the wgIdx values of C, A
     * and B.
     */
    fun randomPrepare(): WgIndexRequest {
        // the header stays at the top while the items are shuffled
        val w = dataOfItems[0]
        dataOfItems.removeAt(0)

        dataOfItems.shuffle()
        dataOfItems.add(0, w)

        notifyDataSetChanged()

        return WgIndexRequest(dataOfItems.mapNotNull {
            return@mapNotNull if (it.obj is StoreItem2) (it.obj as StoreItem2).wgIdx else null
        })
    }

    /**
     * Builds an order with idx first and the other items in their current order, without changing
     * dataOfItems. For example, with wgIdx 5, 7, 9 and idx 9 the result is [9, 5, 7]. An idx that
     * is not in the list is still placed first.
     */
    fun prepareTopMove(idx: Long): WgIndexRequest {
        return WgIndexRequest(ArrayList<Long>().apply {
            add(idx)
            dataOfItems.forEach {
                if (it.obj is StoreItem2) {
                    val i = it.obj as StoreItem2
                    if (i.wgIdx != idx)
                        add(i.wgIdx)
                }
            }
        })
    }

    /**
     * Reads the order left by onItemMove swaps.
     */
    fun prepareOnDragEnd(): WgIndexRequest {
        return WgIndexRequest(ArrayList<Long>().apply {
            dataOfItems.forEach {
                if (it.obj is StoreItem2) {
                    add((it.obj as StoreItem2).wgIdx)
                }
            }
        })
    }

    interface DragEndListener {
        fun onDragEnd()
    }
}
