/*
 * Extends the base adapter with a trailing loading row of type 100, whose Bottom object carries a
 * status number. Callers append the row with one of the add methods, change its status in place,
 * or remove it. The update and remove methods act on the last entry of dataOfItems.
 */
package net.dravonix.ssmarket.core.ui.recyclerview

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ClickedItem
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderBottomLoading

// for scroll down
abstract class MyRecyclerAdapterWithBottom(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * This runs after the base init, so types 104 and 100 are both registered before any holder is
     * created.
     */
    init {
        // 100: bottom loading view type
        manager.addType(
            100,
            R.layout.common_recycler_bottom,
            ViewHolderBottomLoading::class.java
        )
    }

    open fun updateBottomAddNoMoreData() {
        val bottom = Bottom()
        // The status is set before insertion, so the first bind already sees 5.
        bottom.status = 5
        dataOfItems.add(ClickedItem(100, bottom))
        notifyItemInserted(itemCount - 1)
    }

    open fun updateBottomNetwork() {
        // Guards against an empty list, where itemCount - 1 would be -1.
        if ((itemCount - 1) < 0) {
            return
        }
        val item = dataOfItems[itemCount - 1]
        // The last entry is changed only if it holds a Bottom; any other last item is left alone.
        if (item.obj is Bottom) {
            val tmpBottomItem = item.obj as Bottom
            tmpBottomItem.status = 2
            updateItem(itemCount - 1)
        }
    }

    open fun updateBottomRemove() {
        // Removes whatever entry is last. On an empty list the index is -1, and removeItem skips
        // it.
        removeItem(itemCount - 1)
    }

    open fun updateBottomAdd() {
        dataOfItems.add(ClickedItem(100, Bottom()))
        notifyItemInserted(itemCount - 1)
    }

    open fun updateBottomAdd(msg: String) {
        // The Bottom is built with status 3 and the given message.
        dataOfItems.add(ClickedItem(100, Bottom(3, msg)))
        notifyItemInserted(itemCount - 1)
    }
}
