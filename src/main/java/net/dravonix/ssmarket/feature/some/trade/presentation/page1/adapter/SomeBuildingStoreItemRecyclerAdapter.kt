/*
 * Adapter with a bottom row for building goods: each BuildingGoodsResult is wrapped as view type
 * 105 entries and appended, and the last goods item's index can be read back.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page1.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.trade.presentation.page1.holder.SomeBuildingStoreItemViewHolder
import x.AppResourceIds
import x.BuildingGoodsResult
import x.ListItem

class SomeBuildingStoreItemRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    init {
        // 105 is the view type of a building goods item
        manager.addType(
            105,
            AppResourceIds.LayoutIds.viewholder_some_wholesales_building_goods_item,
            SomeBuildingStoreItemViewHolder::class.java
        )
    }

    fun setDataOfItems(result: BuildingGoodsResult) {

        val dispatchItems = result.items.map { goodsItem ->
            ListItem(105, goodsItem)
        }

        // Appends rather than replaces, so repeated calls add to the items already held, then the
        // whole list is redrawn.
        dataOfItems.addAll(dispatchItems)
        notifyDataSetChanged()
    }

    fun getLastItemIndex(): Int {
        // Searches from the end and skips entries whose obj is not a goods item; if the last one
        // has index 20, the result is 20, and with none the result is 0.
        val lastItem = dataOfItems.findLast { it.obj is BuildingGoodsResult.Item }
        return (lastItem?.obj as BuildingGoodsResult.Item?)?.index ?: 0
    }
}
