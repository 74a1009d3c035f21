/*
 * Feeds one store's goods into a horizontal list adapter using two view types: 105 for goods cards
 * and 101 for a trailing more entry. setDataOfItems wraps each goods entry and appends it to
 * dataOfItems. Once the list holds enough entries, it adds a more entry built from the store
 * index, plan type, sort settings and the first goods wsIdx, then refreshes the whole list.
 * getItemDecoration provides the spacing decoration that separates the cards.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.SomeBuildingStoreGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.SomeBuildingStoreGoodsMoreItemViewHolder
import x.BuildingStoreGoodsMoreItem
import x.BuildingStoreModel
import x.ListItemWrapper
import net.dravonix.ssmarket.R
class SomeBuildingStoreGoodsRecyclerAdapter(
    context: Context,
    recyclerListener: RecyclerListener,
) : MyRecyclerAdapter(context, null, recyclerListener) {

    init {
        // These type ids must match the viewType values assigned in setDataOfItems, or the rows
        // will not find their layouts.
        manager.addType(105, R.layout.viewholder_some_building_store_goods_item, SomeBuildingStoreGoodsItemViewHolder::class.java)
        manager.addType(101, R.layout.viewholder_some_building_store_goods_more_item, SomeBuildingStoreGoodsMoreItemViewHolder::class.java)
    }

    fun setDataOfItems(model: BuildingStoreModel.Goods) {
        val items = model.goods.map {
            ListItemWrapper(obj = it, viewType = 105)
        }
        // New items are appended to whatever dataOfItems already holds; nothing is cleared first.
        dataOfItems.addAll(items)

        // The count covers every entry in dataOfItems. With 5 goods, 5 ≥ 5, so a more entry is
        // appended and the list has 6 rows; with 4 goods, no more entry is added.
        if (dataOfItems.size >= MORE_BUTTON_SIZE) {
            // wsIdx comes from this model's first goods entry, or -1 when the model's goods list
            // is empty.
            dataOfItems.add(
                ListItemWrapper(
                    obj = BuildingStoreGoodsMoreItem(
                        storeIdx = model.index,
                        wsIdx = model.goods.firstOrNull()?.wsIdx ?: -1L,
                        mbsPlanType = model.mbsPlanType,
                        wsSortType = model.wsSortType,
                        sortTypeRank = model.sortTypeRank,
                    ),
                    viewType = 101,
                ),
            )
        }
        // A full refresh covers both the appended goods and the optional more entry in one step.
        notifyDataSetChanged()
    }


    /**
     * Each call returns a new decoration instance.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return ItemSpacingDecoration()
    }

    companion object {
        const val MORE_BUTTON_SIZE = 5

        private const val DECORATION = 8
    }
}
