/*
 * Runs one grid RecyclerView for the sale goods page. It holds eight fixed rows, then product rows
 * of type 633 that setDataOfItems adds. Each fixed row is a TypedValue2 wrapping a mutable status
 * holder. An updateStatusFor… call writes new state into that shared holder, then calls updateItem
 * on the row. retainList records the fixed rows, so retain and the error and no-data paths can cut
 * the list back to them. showTopAndPlaceholder swaps everything for just the top row and a
 * placeholder, and a later retain restores all eight rows.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.network.AppUtils
import app.network.ChipConfig
import app.network.ChipSelection
import app.network.ChipUiState
import app.network.IndexedItem
import app.network.ResourceIds32
import app.network.SortState
import app.network.Status2
import app.network.StatusMessage2
import app.network.StoreItem2
import app.network.StoreListFilter
import app.network.ToggleState2
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsCategoryViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsMostLovedGoodsViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsPlaceholderViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSaleRatioChipsViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSaleRatioGoodsViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSortFilterViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSubCategoryViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsTopViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsTradeFilterViewHolder

/**
 * listener is kept as a field, besides going to the base class, so onPreBindViewHolder can pass it
 * on to view holders.
 */
internal class SomeHomePageSaleGoodsAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    private val listener: RecyclerListener
) :
    CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * The top row's obj is true only while showTopAndPlaceholder's reduced list is shown; retain
     * sets it back to false.
     */
    private val itemForRecyclerTop = TypedValue2(600, false)
    /**
     * The placeholder is not in retainList, so retain always drops it.
     */
    private val itemForRecyclerPlaceholder = TypedValue2(626, null)

    /**
     * Each status holder is shared by reference with the row item built from it below, so changing
     * the holder and calling updateItem is enough to redraw that row; the first three start in
     * Loading and resetStatuses returns them there.
     */
    private val statusForMostLovedGoods = Status(ChipConfig(Status2.Loading))
    private val statusForSaleRatioChips = Status(StoreListFilter(Status2.Loading))
    /**
     * Unlike its siblings this holder is internal, so code outside the class can read it.
     */
    internal val statusForSaleRatioGoods = Status(ChipUiState(Status2.Loading))
    private val statusForSortFilter = Status(SortState())
    private val statusForTradeFilter = Status(ToggleState2())
    /**
     * In these holders item carries the chip selection, and for the category row index carries the
     * scroll offset from updateStatusForCategory(scrollX).
     */
    private val statusForCategory = IndexedItem(ChipSelection())
    private val statusForSubCategory = IndexedItem(ChipSelection())

    private val itemForRecyclerMostLovedGoods =
        TypedValue2(603, statusForMostLovedGoods)
    private val itemForRecyclerSaleRatioChips = TypedValue2(604, statusForSaleRatioChips)
    private val itemForRecyclerSaleRatioGoods =
        TypedValue2(605, statusForSaleRatioGoods)
    private val itemForRecyclerSortFilter = TypedValue2(616, statusForSortFilter)
    private val itemForRecyclerCategory = TypedValue2(601, statusForCategory)
    private val itemForRecyclerSubCategory = TypedValue2(634, statusForCategory)
    private val itemForRecyclerTradeFilter = TypedValue2(625, statusForTradeFilter)

    init {
        // Registers each view type number with its layout and view holder class; every type used
        // by a row item must be registered here, and 604, 634 and 626 share the compose container
        // layout.
        manager.apply {
            addType(
                600,
                ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_top,
                SomeHomePageSaleGoodsTopViewHolder::class.java
            )
            addType(
                603,
                ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_most_loved_goods,
                SomeHomePageSaleGoodsMostLovedGoodsViewHolder::class.java
            )
            addType(
                604,
                R.layout.viewholder_compose_container,
                SomeHomePageSaleGoodsSaleRatioChipsViewHolder::class.java
            )
            addType(
                605,
                ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sale_ratio_goods,
                SomeHomePageSaleGoodsSaleRatioGoodsViewHolder::class.java
            )
            addType(
                616,
                ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sort_filter,
                SomeHomePageSaleGoodsSortFilterViewHolder::class.java
            )

            addType(
                601,
                ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_filter,
                SomeHomePageSaleGoodsCategoryViewHolder::class.java
            )

            addType(
                634,
                R.layout.viewholder_compose_container,
                SomeHomePageSaleGoodsSubCategoryViewHolder::class.java
            )

            addType(
                625,
                ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_trade_filter,
                SomeHomePageSaleGoodsTradeFilterViewHolder::class.java
            )

            addType(
                626,
                R.layout.viewholder_compose_container,
                SomeHomePageSaleGoodsPlaceholderViewHolder::class.java
            )
        }

        // retain rebuilds dataOfItems from this list when rows are missing, so it must hold the
        // same items in the same order as the additions below.
        retainList.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerMostLovedGoods)
        retainList.add(itemForRecyclerSaleRatioChips)
        retainList.add(itemForRecyclerSaleRatioGoods)
        retainList.add(itemForRecyclerSortFilter)
        retainList.add(itemForRecyclerCategory)
        retainList.add(itemForRecyclerSubCategory)
        retainList.add(itemForRecyclerTradeFilter)

        // This order fixes positions 0 to 7: sale ratio goods lands at 3 and category at 5,
        // matching POSITION_SALE_RATIO_GOODS and FILTER_POSITION, and the count matches
        // STATIC_VIEW_COUNT.
        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForRecyclerMostLovedGoods)
        dataOfItems.add(itemForRecyclerSaleRatioChips)
        dataOfItems.add(itemForRecyclerSaleRatioGoods)
        dataOfItems.add(itemForRecyclerSortFilter)
        dataOfItems.add(itemForRecyclerCategory)
        dataOfItems.add(itemForRecyclerSubCategory)
        dataOfItems.add(itemForRecyclerTradeFilter)
    }

    /**
     * Before binding, hands the adapter's RecyclerListener to the two view holder types that
     * accept one; every other holder is left unchanged.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        when (viewHolder) {
            is SomeHomePageSaleGoodsMostLovedGoodsViewHolder -> {
                viewHolder.setAdapterListener(listener)
            }
            is SomeHomePageSaleGoodsSaleRatioGoodsViewHolder -> {
                viewHolder.setAdapterListener(listener)
            }
        }
    }

    /**
     * Product rows (type 633) take one span each, and every other row takes three.
     */
    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        val me = this
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if ((me.dataOfItems[position] as TypedValue2).type == 633) 1 else 3
            }
        }
    }

    /**
     * Gives spacing only to product rows and leaves every other row's outRect untouched.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val me = this
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val index = parent.getChildAdapterPosition(view)
                // Views with no adapter position, such as ones being removed, get no offsets.
                if (index == RecyclerView.NO_POSITION) return
                val item = me.dataOfItems[index] as TypedValue2
                if (item.type != 633) return
                val obj = item.obj as StoreItem2
                // Column from a 1-based goodsIndex: 1 gives 0, 2 gives 1, 3 gives 2, and 4 starts
                // over at 0; an index of 0 gives -1 and falls to the else branch.
                val index3 = (obj.goodsIndex - 1) % 3
                // The first three products (goodsIndex 1 to 3) sit 8dp below the fixed rows, and
                // each later row is 20dp below the row above.
                if (obj.goodsIndex > 0 && obj.goodsIndex < 4) {
                    outRect.top = AppUtils.dpToPx(8)
                } else {
                    outRect.top = AppUtils.dpToPx(20)
                }
                // Left column gets 16dp on the left, middle column 8dp on each side, right column
                // 16dp on the right.
                when (index3) {
                    0 -> {
                        outRect.left = AppUtils.dpToPx(16)
                        outRect.right = 0
                    }
                    1 -> {
                        outRect.left = AppUtils.dpToPx(8)
                        outRect.right = AppUtils.dpToPx(8)
                    }
                    else -> {
                        outRect.left = 0
                        outRect.right = AppUtils.dpToPx(16)
                    }
                }
            }
        }
    }

    /**
     * If product rows or other extras are present, retain cuts the list back to the fixed rows;
     * then the message is added at 700dp height.
     */
    override fun updateMessageError(message: StatusMessage2) {
        //에러는 전체 들어내기
        if (dataOfItems.size != retainList.size) {
            retain()
        }
        message.height = AppUtils.dpToPx(700)
        addMessage(message)
    }

    /**
     * Same flow as the overload above, but the message is built from a status code.
     */
    override fun updateMessageError(status: Int) {
        //에러는 전체 들어내기
        if (dataOfItems.size != retainList.size) {
            retain()
        }
        val messageTemp = StatusMessage2(status, AppUtils.dpToPx(700))
        addMessage(messageTemp)
    }

    /**
     * Always retains first, then appends a 400dp no-data message row (type 104) after the fixed
     * rows and announces one insertion at the last position.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        val messageTemp = StatusMessage2(status, AppUtils.dpToPx(400))
        dataOfItems.add(TypedValue2(104, messageTemp))
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Resets the top flag, then drops every row that is not in retainList.
     */
    override fun retain() {
        itemForRecyclerTop.obj = false
        dataOfItems.retainAll(retainList)

        // 만약 기본 아이템으로도 안 된다면 새로 다시 만들어준다
        if (dataOfItems.size != retainList.size) {
            dataOfItems.clear()
            dataOfItems.addAll(retainList)
        }
        notifyDataSetChanged()
    }

    /**
     * Wraps each product as a type 633 row. withRetain first trims the list with
     * retainWithoutNotify, then one full refresh covers both changes. Without it the rows are
     * appended.
     */
    internal fun setDataOfItems(productList: List<StoreItem2>, withRetain: Boolean) {
        // Captured before appending, so it is the position of the first new row.
        val currentItemCount = itemCount
        val newItem: List<TypedValue2> = productList.map { item -> TypedValue2(633, item) }
        if (withRetain) {
            retainWithoutNotify()
            dataOfItems.addAll(newItem)
            notifyDataSetChanged()
        } else {
            dataOfItems.addAll(newItem)
            notifyItemInserted(currentItemCount)
        }
    }

    internal fun updateStatusForMostLovedGoods(response: ChipConfig) {
        statusForMostLovedGoods.obj = response
        updateItem(itemForRecyclerMostLovedGoods)
    }

    internal fun updateStatusForSaleRatioChips(response: StoreListFilter) {
        statusForSaleRatioChips.obj = response
        updateItem(itemForRecyclerSaleRatioChips)
    }

    internal fun updateStatusForSaleRatioGoods(saleRatioGoodsUiModel: ChipUiState) {
        // The done flag is cleared before the new model goes in and the row is refreshed.
        statusForSaleRatioGoods.isViewHolderSuccessDone = false
        statusForSaleRatioGoods.obj = saleRatioGoodsUiModel
        updateItem(itemForRecyclerSaleRatioGoods)
    }

    internal fun updateStatusForSortFilter(item: SortState) {
        statusForSortFilter.obj = item
        updateItem(itemForRecyclerSortFilter)
    }

    /**
     * One selection feeds both the category and sub-category holders, and both rows are refreshed.
     */
    internal fun updateStatusForCategory(item: ChipSelection) {
        statusForCategory.item = item
        updateItem(itemForRecyclerCategory)
        statusForSubCategory.item = item
        updateItem(itemForRecyclerSubCategory)
    }

    /**
     * Only the category row keeps a scroll offset, stored in index.
     */
    internal fun updateStatusForCategory(scrollX: Int) {
        statusForCategory.index = scrollX
        updateItem(itemForRecyclerCategory)
    }

    /**
     * Sets the expanded flag on both selections and refreshes both rows.
     */
    internal fun updateStatusForCategory(loading: Boolean) {
        statusForCategory.item.expanded = loading
        statusForSubCategory.item.expanded = loading
        updateItem(itemForRecyclerCategory)
        updateItem(itemForRecyclerSubCategory)
    }

    internal fun updateStatusForTradeFilter(item: ToggleState2) {
        statusForTradeFilter.obj = item
        updateItem(itemForRecyclerTradeFilter)
    }

    /**
     * Replaces the whole list with just the top row, flagged true, and the placeholder; retain
     * undoes this.
     */
    internal fun showTopAndPlaceholder() {
        dataOfItems.clear()
        itemForRecyclerTop.obj = true
        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForRecyclerPlaceholder)

        notifyDataSetChanged()
    }

    /**
     * Returns only the three Loading-based holders to their first state, with min and max at -1;
     * sort, trade and category state stay as they are.
     */
    internal fun resetStatuses() {
        statusForMostLovedGoods.apply {
            min = -1
            max = -1
            obj = ChipConfig(Status2.Loading)
            isViewHolderSuccessDone = false
        }

        statusForSaleRatioChips.apply {
            min = -1
            max = -1
            obj = StoreListFilter(Status2.Loading)
            isViewHolderSuccessDone = false
        }

        statusForSaleRatioGoods.apply {
            min = -1
            max = -1
            obj = ChipUiState(Status2.Loading)
            isViewHolderSuccessDone = false
        }
    }

    /**
     * These values mirror the dataOfItems order set in init and must change with it.
     */
    companion object {
        const val STATIC_VIEW_COUNT = 8
        const val POSITION_SALE_RATIO_GOODS = 3
        const val FILTER_POSITION = 5
    }

}
