/*
 * Builds and edits the row list of a goods-management screen on top of
 * MyRecyclerAdapterWithBottom. The list starts with a filter bar at index 0 and gets a count row
 * at index 1 with the first page of results. After these come goods rows, whose view type follows
 * the current grid or list mode. Selection lives on each GoodsItem's isSelected flag, so the bulk
 * operations (select all, delete, status change, bgId marking, id collection) scan dataOfItems and
 * act on the selected goods rows. The view model supplies the filter bar's state each time it is
 * bound.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar.SearchTextBarViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerGridItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerListItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsCountViewHolder

import net.dravonix.ssmarket.R
import app.network.CountItem as GoodsCountData
import app.network.GoodsList
import app.network.GoodsList.GoodsItem
import app.network.ResourceIds4
import app.network.SaleType
import app.network.TypedValue2
import app.network.ViewMode

class DomeHomeGoodsManagerRecyclerAdapter(
    val vm: DomeHomeGoodsManagerViewModel,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * Sets the view type given to new goods rows and the mode stored in the count row;
     * toggleViewMode flips it.
     */
    private var viewMode = ViewMode.GRID
    /**
     * Type 114 matches the filter bar registration below, and this single instance is the row kept
     * at HEADER_POSITION.
     */
    private var itemForRecyclerFilterBar = TypedValue2(114, null)

    init {
        // Each type id is tied to a layout and a holder class; goods rows use ViewMode.GRID.type
        // or ViewMode.LIST.type, so changing a row's type swaps its layout.
        manager.addType(
            116,
            R.layout.dome_home_goods_count,
            DomeHomeGoodsCountViewHolder::class.java
        )
        manager.addType(
            114,
            ResourceIds4.layout.viewholder_filter_bar,
            NormalFilterBarViewHolder::class.java
        )
        manager.addType(
            ViewMode.GRID.type,
            R.layout.dome_home_goods_manager_grid_item,
            DomeHomeGoodsManagerGridItemViewHolder::class.java
        )
        manager.addType(
            ViewMode.LIST.type,
            R.layout.dome_home_goods_list_item,
            DomeHomeGoodsManagerListItemViewHolder::class.java
        )

        // The filter bar is added first so it sits at index 0, and it is also put in retainList.
        dataOfItems.add(itemForRecyclerFilterBar)
        retainList.add(itemForRecyclerFilterBar)
    }

    /*-----------------------------------------
     * 🔹 바인딩 전 상태 지정
     -----------------------------------------*/
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onPreBindViewHolder(viewHolder, position)
        // Filter state, the option filter ids and the bar's first visible item and scroll offset
        // are copied in on every bind, so a rebound filter bar shows the view model's current
        // state rather than what its holder last held.
        when (viewHolder) {
            is NormalFilterBarViewHolder -> {
                viewHolder.filterState = vm.filterBar.filterState
                viewHolder.filterBarOptionFilterIdList = DomeHomeGoodsManagerViewModel.getFilterBarOptionFilterIdList()
                viewHolder.filterBarFirstVisibleItemIndex = vm.filterBar.filterBarFirstVisibleItemIndex
                viewHolder.filterBarFirstVisibleItemScrollOffset = vm.filterBar.filterBarFirstVisibleItemScrollOffset
            }
            is SearchTextBarViewHolder -> {
                viewHolder.topPadding = 8
            }
        }
    }

    /*-----------------------------------------
     * 🔹 재활용 시 컴포지션 해제
     -----------------------------------------*/
    override fun onViewRecycled(holder: ViewHolderGeneralAbstract<*>) {
        (holder as? DomeHomeGoodsManagerGridItemViewHolder)?.clearComposition()
        // Grid holders have their composition cleared before the base class handles the recycle.
        super.onViewRecycled(holder)
    }

    /**
     * No-data and error messages take the same path, with retain() called before
     * addMessage(status).
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /***
     * 결과를 받아서 리스트에 추가한다.
     */
    fun setDataOfItems(result: GoodsList, isCheckAll: Boolean) {
        // The count row is added only when the list holds just the filter bar or index 1 holds
        // something other than a count row; on a later page index 1 already has type 116, so the
        // count keeps the first page's totalCount.
        if (dataOfItems.size == 1 || dataOfItems[COUNT_VIEW_POSITION].type != 116) {
            dataOfItems.add(
                COUNT_VIEW_POSITION,
                TypedValue2(116, GoodsCountData(result.meta.totalCount, viewMode))
            )
        }

        // Each new item takes isCheckAll as its selection, so pages loaded while select-all is on
        // arrive checked, and each takes the view type of the current mode.
        val newItems = result.items.map { item ->
            item.isSelected = isCheckAll
            TypedValue2(viewMode.type, item)
        }
        dataOfItems.addAll(newItems)
        notifyItemInserted(itemCount)
    }

    /**
     * 현재 상품 아이템이 모두 선택 상태인지 확인
     * @return 모든 아이템이 선택되었으면 true, 하나라도 선택 해제되어 있거나 상품이 없으면 false
     */
    fun isAllSelect(): Boolean {
        // any stops at the first unselected goods row, and hasItems is set by each goods row
        // checked up to then, so a list without goods returns false. Example: rows [filter, count,
        // selected, unselected] give hasUnselected true and a result of false.
        var hasItems = false
        val hasUnselected = dataOfItems.any {
            if (it.obj is GoodsItem) {
                val goodsItem = it.obj as GoodsItem
                hasItems = true
                !goodsItem.isSelected
            } else {
                false
            }
        }
        return !hasUnselected && hasItems
    }

    fun checkItemIncluded(result: (Boolean, Boolean) -> Unit) {
        // Passes two flags to the callback: whether any selected item is disabled and whether any
        // selected item has isSales set.
        var include = false
        var isSchoice = false
        for (it in dataOfItems) {
            if (it.obj is GoodsItem) {
                val obj = it.obj as GoodsItem
                if (obj.isSelected) {
                    if (obj.isDisabled) include = true
                    if (obj.isSales) isSchoice = true
                }
            }
        }
        result.invoke(include, isSchoice)
    }

    fun setCheckAllItems(isChecked: Boolean) {
        dataOfItems.forEach { item ->
            (item.obj as? GoodsItem)?.isSelected = isChecked
        }
        notifyDataSetChanged()
    }

    fun deleteSelectedGoodsMulti() {
        // Removing through the iterator lets rows be dropped during the scan; the filter bar and
        // count rows stay, and the count row's totalCount is not changed.
        val iter = dataOfItems.iterator()
        while (iter.hasNext()) {
            val item = iter.next()
            if (item.obj is GoodsItem) {
                val obj = item.obj as GoodsItem
                if (obj.isSelected) iter.remove()
            }
        }
        notifyDataSetChanged()
    }

    fun getGoodsItemCount(): Int {
        return dataOfItems.count { it.obj is GoodsItem }
    }

    fun updateGoodsStatus(goodsType: SaleType) {
        // Only selected rows change: isSales becomes true for RESALE and false for any other type,
        // and each changed position is refreshed on its own.
        dataOfItems.forEachIndexed { position, item ->
            if (item.obj is GoodsItem) {
                val obj = item.obj as GoodsItem
                if (obj.isSelected) {
                    obj.isSales = goodsType == SaleType.RESALE
                    updateItem(position)
                }
            }
        }
    }

    /**
     * Sets bgId to 1 on each selected goods row and refreshes that row; selection is left as it
     * is.
     */
    fun updateGoodsTop30() {
        dataOfItems.forEachIndexed { position, item ->
            if (item.obj is GoodsItem) {
                val obj = item.obj as GoodsItem
                if (obj.isSelected) {
                    obj.bgId = 1
                    updateItem(position)
                }
            }
        }
    }

    fun unCheckAllItems() {
        for (it in dataOfItems) {
            if (it.obj is GoodsItem) {
                val obj = it.obj as GoodsItem
                if (obj.isSelected) obj.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the wgIdx of each selected goods row in list order; an empty list means nothing is
     * selected.
     */
    fun getSelectedItems(): List<Long> {
        val selectedItems = mutableListOf<Long>()
        for (it in dataOfItems) {
            val obj = it.obj as? GoodsItem ?: continue
            if (obj.isSelected) {
                selectedItems.add(obj.wgIdx)
            }
        }
        return selectedItems
    }

    /**
     * 선택된 아이템 중 sgId가 있는 아이템이 있는지 확인한다.
     * @return 선택된 아이템의 sgId가 0보다 크면 true
     */
    fun isSchoiceGoodsSelected(): Boolean {
        // Returns true at the first selected goods row whose sgId is above zero; rows that do not
        // hold a GoodsItem are skipped.
        if (dataOfItems.isEmpty()) return false

        for (it in dataOfItems) {
            val obj = it.obj as? GoodsItem ?: continue
            if (obj.isSelected) {
                if (obj.sgId > 0) return true
            }
        }
        return false
    }

    fun toggleViewMode() {
        // GRID and LIST are the two modes handled here, so each call switches to the other one.
        viewMode = when (viewMode) {
            ViewMode.GRID -> {
                ViewMode.LIST
            }
            ViewMode.LIST -> {
                ViewMode.GRID
            }
        }
        // Retyping the existing goods rows makes them rebind with the other layout after
        // notifyDataSetChanged.
        for (it in dataOfItems) {
            if (it.obj is GoodsItem) {
                it.type = viewMode.type
            }
        }
        // Expects index 1 to hold the count row added by setDataOfItems; the copy carries the new
        // mode to the count view.
        dataOfItems[1].apply { obj = (obj as GoodsCountData).copy(viewMode = viewMode) }
        notifyDataSetChanged()
    }

    fun getMySpanSizeLookup(): MySpanSizeLookup {
        // The lookup gets 3 spans, the grid row type and the live row list, matching the
        // three-column layout that ItemSpacingDecoration assumes.
        return MySpanSizeLookup(3, ViewMode.GRID.type, dataOfItems)
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return ItemSpacingDecoration()
    }

    /**
     * HEADER_POSITION and COUNT_VIEW_POSITION fix where the filter bar and count row sit, so goods
     * rows start at index 2.
     */
    companion object {
        const val HEADER_POSITION = 0 // 필터바
        private const val COUNT_VIEW_POSITION = 1 // 카운트
        private const val STATIC_VIEW_COUNT = COUNT_VIEW_POSITION + 1
    }
}
