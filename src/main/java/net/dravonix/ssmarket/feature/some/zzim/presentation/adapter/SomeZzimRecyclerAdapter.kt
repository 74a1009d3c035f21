/*
 * Shows this screen's goods in a recycler view and builds on the common goods adapter's
 * dataOfItems list and view-type manager. The init block registers four view types, each with its
 * layout and view holder. setDataOfItems appends results as list or grid rows, and changeMode
 * switches rows between those two types. The edit-mode methods set each goods item's canSelect and
 * check flags, and the counting methods read those flags back. Span sizing and item decoration
 * both use 3 spans over the same dataOfItems.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder.SomeZzimBottomViewHolder
import net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder.SomeZzimItemGridViewHolder
import net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder.SomeZzimItemListViewHolder
import net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder.SomeZzimItemNaviViewHolder

import x.GoodsItem
import x.RecyclerItem as GoodsItem2
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import x.GoodsResult
import x.ResourceIds

class SomeZzimRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    companion object {
        const val GOODS_VIEW_TYPE_LIST = 701
        const val GOODS_VIEW_TYPE_GRID = 702
        const val GOODS_VIEW_TYPE_NAVI = 703
        const val GOODS_VIEW_TYPE_BOTTOM_UI = 102
    }

    init {
        manager.run {
            addType(GOODS_VIEW_TYPE_LIST, ResourceIds.layout.some_zzim_item, SomeZzimItemListViewHolder::class.java)
            addType(
                GOODS_VIEW_TYPE_GRID,
                ResourceIds.layout.some_zzim_item_grid,
                SomeZzimItemGridViewHolder::class.java
            )
            addType(
                GOODS_VIEW_TYPE_NAVI,
                ResourceIds.layout.some_zzim_item_navi,
                SomeZzimItemNaviViewHolder::class.java
            )
            addType(
                GOODS_VIEW_TYPE_BOTTOM_UI,
                ResourceIds.layout.some_zzim_item_bottom,
                SomeZzimBottomViewHolder::class.java
            )
        }
    }

    /**
     * Each item becomes a list row when listMode is true and a grid row otherwise. canSelect is
     * copied onto every new item, and checkAll marks each new item checked.
     */
    fun setDataOfItems(res: GoodsResult, listMode: Boolean, canSelect: Boolean, checkAll: Boolean) {
        val goodsItems2 = res.items
            .map { goodsItem ->
                when (listMode) {
                    true -> GoodsItem2(GOODS_VIEW_TYPE_LIST, goodsItem)
                    false -> GoodsItem2(GOODS_VIEW_TYPE_GRID, goodsItem)
                }.also {
                    goodsItem.run {
                        this.canSelect = canSelect
                        // 전체 선택하고 더보기하면 다 true 처리된다 -> 보완하기
                    }
                    if (checkAll) goodsItem.check = true
                }
            }

        // Rows are added after the existing ones without clearing first, so repeated calls build
        // up pages.
        dataOfItems.addAll(goodsItems2)
        notifyItemInserted(itemCount)
    }

    fun changeMode() {
        dataOfItems.forEach {
            // Only list and grid rows swap type; rows of the navi and bottom types keep their
            // type.
            when (it.type) {
                GOODS_VIEW_TYPE_LIST -> it.type = GOODS_VIEW_TYPE_GRID
                GOODS_VIEW_TYPE_GRID -> it.type = GOODS_VIEW_TYPE_LIST
            }
        }
        // The whole list is redrawn because every goods row may switch layout.
        notifyDataSetChanged()
    }

    /**
     * Only rows whose obj is a GoodsItem are changed, and no notify call is made here.
     */
    fun setAllOptionCheck(check: Boolean) {
        dataOfItems.forEach {
            (it.obj as? GoodsItem)?.check = check
        }
    }

    /**
     * The row must hold a GoodsItem, because the hard cast throws otherwise; each call flips the
     * check flag.
     */
    fun checkItem(any: GoodsItem2) {
        (any.obj as GoodsItem).let { it.check = !it.check }
    }

    /**
     * Example: five goods rows with two checked give getCheckItemCount 2, getTotalItemCount 5 and
     * isCheckCount true; other rows count toward neither.
     */
    fun getCheckItemCount(): Int = dataOfItems.count { (it.obj as? GoodsItem)?.check ?: false }

    fun getTotalItemCount(): Int = dataOfItems.count { it.obj is GoodsItem }

    fun isCheckCount(): Boolean = dataOfItems.any { (it.obj as? GoodsItem)?.check ?: false }

    /**
     * Turning edit mode off also clears every check, so entering edit mode again starts with
     * nothing selected.
     */
    fun setEditMode(editMode: Boolean) {
        dataOfItems.forEach {
            (it.obj as? GoodsItem)?.run {
                canSelect = editMode
                if (!editMode) {
                    check = false
                }
            }
        }
    }

    /**
     * Numbers the goods rows from 1 in list order. Rows whose obj is not a GoodsItem get no index
     * and do not advance the counter.
     */
    fun updateItemIndex() {
        var index = 1
        for (item in dataOfItems) {
            (item.obj as? GoodsItem)?.run {
                goodsIndex = index++
            }
        }
        updateRangeAllItems()
    }

    /**
     * Passes a span count of 3 and the grid view type; getItemDecoration also uses 3, so the two
     * values must change together.
     */
    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        return MySpanSizeLookup(3, GOODS_VIEW_TYPE_GRID, dataOfItems)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return CommonGoodsItemDecoration(dataOfItems, 0, 3)
    }
}
