/*
 * Shows a horizontal row of store items. setDataOfItems wraps each StoreItem2 in a TypedValue2
 * tagged with view type 602. The registration in init ties that tag to a layout and to
 * SomeHomeDomePickTopStoreItemViewHolder. getItemDecoration supplies the row's spacing, and
 * enableMultiImage later changes the image flag on every held item and asks for a rebind.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub.topstore.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.SomeDomePickResources
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.AppUtils
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.topstore.viewholder.SomeHomeDomePickTopStoreItemViewHolder

class SomeHomeDomePickTopStoreRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    /**
     * These are event codes sent back through the listener. The item view holder sends
     * EVENT_TYPE_CLICK_TOP_STORE_ITEM when its card is tapped.
     */
    companion object {
        const val EVENT_TYPE_CLICK_STORE_AREA = 3
        const val EVENT_TYPE_CLICK_TOP_STORE_ITEM = 4
    }

    init {
        // 602 is the view type used for top store items
        manager.addType(602, SomeDomePickResources.LayoutIds.viewholder_some_domepick_ad_store_item, SomeHomeDomePickTopStoreItemViewHolder::class.java)
    }

    /**
     * Replaces the whole list. Each item's multi-image flag is set to true before wrapping, so new
     * data starts with switching enabled whatever the caller set.
     */
    fun setDataOfItems(items: List<StoreItem2>) {
        dataOfItems.clear()
        notifyDataSetChanged()
        items.forEach {
            it.isMultiImageEnabled = true
            dataOfItems.add(TypedValue2(602, it))
        }

        notifyItemRangeChanged(0, items.size - 1)
    }

    /**
     * Uses 8dp gaps between items, and passes 16dp and 0dp to setMargin.
     */
    fun getItemDecoration(): LinearItemDecoration {
        return LinearItemDecoration.Builder()
            .setOrientation(RecyclerView.HORIZONTAL)
            .setItemSpacing(AppUtils.dp(8))
            .setMargin(AppUtils.dp(16), AppUtils.dp(0))
            .build()
    }

    fun enableMultiImage(isEnable: Boolean) {
        // Only entries whose obj is a StoreItem2 are changed. Every position is then rebound so
        // each holder redraws with the new flag.
        dataOfItems.filter { it.obj is StoreItem2 }.forEach {
            (it.obj as StoreItem2).isMultiImageEnabled = isEnable
        }
        notifyItemRangeChanged(0, itemCount)
    }
}
