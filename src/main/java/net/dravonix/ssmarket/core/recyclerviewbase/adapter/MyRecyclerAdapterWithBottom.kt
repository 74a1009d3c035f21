/*
 * Adds a footer row to the base recycler adapter. Its init registers viewType 100 for
 * ViewHolderBottomLoading. The update methods then append, restyle or drop the last row in
 * dataOfItems and send a change notice for it.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderBottomLoading
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Bottom
import net.dravonix.ssmarket.core.ui.recyclerview.R

import x.RecyclerItem

@Suppress("LeakingThis")
abstract class MyRecyclerAdapterWithBottom
    (context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) :
    MyRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        // adapter 내부적으로 bottom loading을 위한 viewType 100을 예약함
        manager.addType(
            100, R.layout.common_recycler_bottom,
            ViewHolderBottomLoading::class.java
        )
    }

    /*********** bottom loading update만 따로 三*/
    open fun updateBottomAddNoMoreData() {
        // Status 5 has no case of its own in ViewHolderBottomLoading, so it falls to the else
        // branch and shows loc_text_696.
        dataOfItems.add(RecyclerItem(100, Bottom().apply { status = 5 }))
        notifyItemInserted(itemCount - 1)
    }

    open fun updateBottomNetwork() {
        val lastPos = itemCount - 1
        // Guards an empty list, where lastPos would be -1.
        if (lastPos < 0) return

        val lastItem = dataOfItems[lastPos]
        val bottom = lastItem.data
        // Only a Bottom at the end is changed; any other last row is left as is.
        if (bottom is Bottom) {
            // 다시 불러오기 버튼을 보여주는 상태
            bottom.status = 2
            updateItem(itemCount - 1)
        }
    }

    open fun updateBottomRemove() {
        // Removes whatever row is last, so call it only while the footer is still at the end.
        removeItem(itemCount - 1)
    }

    open fun updateBottomAdd() {
        dataOfItems.add(RecyclerItem(100, Bottom()))
        notifyItemInserted(itemCount - 1)
    }

    open fun updateBottomAdd(msg: String?) {
        dataOfItems.add(RecyclerItem(100, Bottom(3, msg)))
        notifyItemInserted(itemCount - 1)
    }
}
