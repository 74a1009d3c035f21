/*
 * Builds the list for a store home screen: six fixed header entries (top info, best goods,
 * divider, search text bar, filter bar, goods count), followed by goods rows and a closing bottom
 * row. Each entry is a TypedValue whose type id picks the layout and view holder registered in
 * init, and whose obj holds the state that holder draws. Update methods change shared status
 * objects such as statusTop and statusForBestGood, then notify the affected positions. The
 * divider's visibility is recomputed after top, best-goods and filter updates. Goods rows are
 * appended as type 609, the type handed to the span lookup for the three-column grid.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.adapter

import android.content.Context
import android.os.Parcelable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AdInfoData
import x.AppResources
import shared.CountState
import shared.GoodsList
import shared.ItemSpacingDecoration
import app.network.PageResult
import shared.ResourceIds
import app.network.ResultWrapper
import shared.StoreItem
import android.util.TypedValue
import app.network.WholesaleStoreInfo
import shared.indexOfFirstOrNull
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar.SearchTextBarViewHolder
import net.dravonix.ssmarket.core.ui.ad.backad.adapter.BackAdAdapter
import net.dravonix.ssmarket.core.ui.ad.backad.viewholder.BackAdViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomeBestGoodViewHolder
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomeDividerViewHolder
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomeEmptyViewHolder
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomeGoodsCountViewHolder
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomePremiumTopViewHolder
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomeTopViewHolder
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreMoreDataBottomViewHolder

/**
 * Also serves as a BackAdAdapter, reporting where a type 1717 entry sits.
 */
internal class SomeStoreHomeRecyclerAdapter(
    val vm: SomeStoreHomeViewModel,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener), BackAdAdapter {

    /**
     * One instance is held by reference inside the top entry, so changing its fields and notifying
     * position 0 redraws the top without replacing the entry.
     */
    class TopStatus(
        var result: ResultWrapper<WholesaleStoreInfo> = ResultWrapper.Loading,
        var read: Boolean = false,
        var goodsCount: Long = 0L,
        var adInfo: AdInfoData? = null,
        var parcelable: Parcelable? = null
    )

    companion object {
        /**
         * Six matches the number of header entries added in init, and 4 is the filter bar's index
         * in that order.
         */
        const val COUNT_STATIC_VIEW = 6
        const val POSITION_HEADER = 4

        /**
         * Column count passed to MySpanSizeLookup.
         */
        const val COLUMNS = 3
    }

    val statusTop = TopStatus()
    /**
     * The best-goods entry wraps this object, so updateBestGoodViewHolder only swaps its obj.
     */
    private val statusForBestGood = Status<PageResult>(ResultWrapper.Loading)
    private var itemForRecyclerBestGood: TypedValue =
        TypedValue(301, statusForBestGood)

    /**
     * The obj is a Boolean visibility flag; updateDividerVisibility overwrites it.
     */
    private val itemForRecyclerDivider: TypedValue =
        TypedValue(310, true)
    /**
     * updateGoodsCount replaces this CountState with a new one instead of mutating it.
     */
    private val itemForGoodsCount: TypedValue =
        TypedValue(309, CountState())
    /**
     * The obj is the current search text, written by setSearchBarText.
     */
    private val itemForSearchTextBar: TypedValue =
        TypedValue(311, "")

    /**
     * Assigned in init before it is added to the list; updateTopViewHolder can switch its type
     * between 299 and 300.
     */
    private lateinit var itemForRecyclerTop: TypedValue

    /**
     * Counts only entries whose obj is a StoreItem, so header, empty and bottom rows are excluded;
     * for example, six header entries plus nine goods gives 9.
     */
    override fun getGoodsCount(): Int {
        if (dataOfItems.isEmpty()) {
            return 0
        }
        return dataOfItems.count {
            it.obj is StoreItem
        }
    }

    /**
     * Each type id is tied to a layout and holder class before any entry of that type is added.
     */
    init {
        manager.addType(
            299,
            AppResources.LayoutIds.some_store_home_premium_top_item,
            SomeStoreHomePremiumTopViewHolder::class.java
        )
        manager.addType(
            300,
            AppResources.LayoutIds.some_store_home_top_item,
            SomeStoreHomeTopViewHolder::class.java
        )
        manager.addType(
            301,
            AppResources.LayoutIds.some_store_home_best_good_fragment,
            SomeStoreHomeBestGoodViewHolder::class.java
        )
        manager.addType(
            310,
            AppResources.LayoutIds.viewholder_some_store_home_divider,
            SomeStoreHomeDividerViewHolder::class.java
        )
        manager.addType(
            311,
            ResourceIds.LayoutIds.viewholder_search_text_bar,
            SearchTextBarViewHolder::class.java
        )
        manager.addType(
            303,
            ResourceIds.LayoutIds.viewholder_filter_bar,
            NormalFilterBarViewHolder::class.java
        )
        manager.addType(
            309,
            AppResources.LayoutIds.some_store_home_goods_count,
            SomeStoreHomeGoodsCountViewHolder::class.java
        )
        manager.addType(
            101,
            AppResources.LayoutIds.some_store_home_empty_view,
            SomeStoreHomeEmptyViewHolder::class.java
        )
        manager.addType(
            1717,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            BackAdViewHolder::class.java
        )

        manager.addType(
            307,
            AppResources.LayoutIds.view_holder_some_store_home_more_data_bottom,
            SomeStoreMoreDataBottomViewHolder::class.java
        )
        itemForRecyclerTop = TypedValue(300, statusTop)

        val typedValueForRecyclerFilterBar =
            TypedValue(303, null)

        // This order fixes the indices that POSITION_HEADER and updateWithoutHeader rely on.
        dataOfItems.add(itemForRecyclerTop)          //0
        dataOfItems.add(itemForRecyclerBestGood)     //1
        dataOfItems.add(itemForRecyclerDivider)      //2
        dataOfItems.add(itemForSearchTextBar)        //3
        dataOfItems.add(typedValueForRecyclerFilterBar) //4
        dataOfItems.add(itemForGoodsCount)           //5
        // retainList is given the same six header entries.
        retainList.addAll(dataOfItems)
    }

    /**
     * Runs before binding: goods cells get their store name hidden, and the filter bar receives
     * the view model's filter state, option id list and first visible item index and offset.
     */
    override fun onPreBindViewHolder(
        viewHolder: ViewHolderGeneralAbstract<*>,
        position: Int
    ) {
        if (viewHolder is CommonGoodsItem3ColViewHolder) {
            viewHolder.setStoreNameVisible(isVisible = false)
        }
        if (viewHolder is NormalFilterBarViewHolder) {
            viewHolder.setFilterState(vm.getFilterState())
            viewHolder.setFilterBarOptionFilterIdList(vm.resolveOptionFilterIdList())
            viewHolder.setFilterBarFirstVisibleItemIndex(vm.getFirstVisibleItemIndex())
            viewHolder.setFilterBarFirstVisibleItemScrollOffset(vm.getFirstVisibleItemScrollOffset())
        }
    }

    /**
     * No-data and error statuses take the same path: reset with retain(), then add a message entry
     * for the status.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Null when no type 1717 entry is in the list.
     */
    override fun indexOfBackAd(): Int? = dataOfItems.indexOfFirstOrNull {
        it.type == 1717
    }

    /**
     * positionStart is the item count before appending. With withRetain the list is first cut back
     * without a notification, then fully refreshed after appending.
     */
    fun setDataOfItems(result: GoodsList, withRetain: Boolean = false) {
        val positionStart = itemCount
        val typedList = result.items.map {
            TypedValue(609, it)
        }

        when (withRetain) {
            true -> {
                retainWithoutNotify()
                dataOfItems.addAll(typedList)
                notifyDataSetChanged()
            }

            false -> {
                dataOfItems.addAll(typedList)
                notifyItemInserted(positionStart)
            }
        }
    }

    /**
     * Only a Success result can change the top layout: premium style (299) requires a premium
     * store that is not goods-limited, and otherwise the type is 300. Loading or error results
     * keep the current type.
     */
    fun updateTopViewHolder(result: ResultWrapper<WholesaleStoreInfo>) {
        when (result) {
            is ResultWrapper.Success -> {
                val isPremiumOnly = result.value.info.isPremium() && !result.value.info.isGoodsLimited()
                itemForRecyclerTop.type = getTopType(isPremiumOnly)
            }

            else -> {}
        }

        // The same status object is updated in place, with parcelable cleared on every new result.
        statusTop.apply {
            parcelable = null
            this.result = result
        }
        notifyItemChanged(0)
        updateDividerVisibility()
    }

    /**
     * Acts only when the top result is loaded and has premium dome goods. Each item whose wgIdx
     * matches is copied with the new isWish, and the list is replaced. Position 0 is redrawn even
     * when nothing matched.
     */
    fun setZzimStatus(wgIdx: Long, isWish: Boolean) {
        val top = statusTop.result

        if (top is ResultWrapper.Success) {
            val preDome = top.value.resultPremiumDomeHomeGoods

            preDome?.run {
                val items = data.outputItems.map {
                    if (it.wgIdx == wgIdx) {
                        it.copy(isWish = isWish)
                    } else it
                }.toMutableList()

                data.outputItems = items
                notifyItemChanged(0)
            }
        }
    }

    fun updateBestGoodViewHolder(result: ResultWrapper<PageResult>) {
        statusForBestGood.obj = result
        updateItem(itemForRecyclerBestGood)
        updateDividerVisibility()
    }

    /**
     * The divider shows when best goods holds at least six items or the store notice is non-empty.
     * For example, five best goods and an empty notice gives false, while six gives true.
     * Non-success results count as false.
     */
    private fun updateDividerVisibility() {
        val shouldBeVisible = (
            (statusForBestGood.obj as? ResultWrapper.Success)?.value?.items?.size?.let {
                it >= 6
            } ?: false
        ) || (
            (statusTop.result as? ResultWrapper.Success)?.value?.info?.notice?.isNotEmpty() ?: false
        )

        itemForRecyclerDivider.obj = shouldBeVisible
        // If the divider entry is not in the list, only its flag changes and nothing is notified.
        dataOfItems.indexOf(itemForRecyclerDivider).takeIf {
            it != -1
        }?.also {
            notifyItemChanged(it)
        }
    }

    /**
     * Stores the count only; updateGoodsCount must be called to redraw the count row.
     */
    fun updateFilterViewHolders(currentGoodsCount: Long) {
        statusTop.goodsCount = currentGoodsCount

        updateFilterView()
        updateDividerVisibility()
    }

    /**
     * Starts at position 4 (the filter bar) and runs to the end. With 20 items that is positions 4
     * to 19, leaving the top, best goods, divider and search bar untouched.
     */
    fun updateWithoutHeader() {
        notifyItemRangeChanged(
            COUNT_STATIC_VIEW - 2,
            itemCount - COUNT_STATIC_VIEW + 2
        )
    }

    fun updateFilterView() {
        updateItem(POSITION_HEADER)
    }

    /**
     * Keeps the old isVisible value; the Long count is narrowed with toInt.
     */
    fun updateGoodsCount() {
        val countState = itemForGoodsCount.obj as CountState
        val newCountState = CountState(statusTop.goodsCount.toInt(), countState.isVisible)
        itemForGoodsCount.obj = newCountState
        notifyItemChanged(dataOfItems.indexOf(itemForGoodsCount))
    }

    /**
     * The flag is stored in statusTop.read and drawn by the top holder.
     */
    fun updateTooltipVisibility(isVisible: Boolean) {
        statusTop.read = isVisible
        notifyItemChanged(dataOfItems.indexOf(itemForRecyclerTop))
    }

    /**
     * Scans every entry and updates each type 311 entry, using index to track its position.
     */
    fun setSearchBarText(searchText: String) {
        var index = 0
        dataOfItems.forEach { value ->
            if ((value as TypedValue).type == 311) {
                dataOfItems[index].obj = searchText
                notifyItemChanged(index)
            }
            index++
        }
    }

    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        return MySpanSizeLookup(COLUMNS, 609, dataOfItems)
    }

    override fun getItemDecoration(): ItemSpacingDecoration {
        return ItemSpacingDecoration(dataOfItems)
    }

    /**
     * Matches on the entry's obj rather than the entry itself, returning the first hit or -1.
     */
    override fun indexOf(obj: Any): Int {
        for ((i, item) in dataOfItems.withIndex()) {
            if (item.obj == obj) {
                return i
            }
        }

        return -1
    }

    /**
     * True as soon as any entry has type 101.
     */
    fun isExistEmptyView(): Boolean {
        if (dataOfItems.isEmpty()) {
            return false
        }
        dataOfItems.forEach {
            if (it.type == 101) {
                return true
            }
        }

        return false
    }

    /**
     * With fewer than two pages a type 307 more-data row is appended, otherwise a type 100 Bottom
     * row. Either way the notification targets the new last index.
     */
    override fun updateBottomAdd() {
        // Check total page count
        if (vm.getPageCount() < 2) {
            dataOfItems.add(TypedValue(307, null))
            notifyItemInserted(getItemCount() - 1)
        } else {
            dataOfItems.add(TypedValue(100, Bottom()))
            notifyItemInserted(getItemCount() - 1)
        }
    }

    /**
     * 299 selects the premium top layout and 300 the standard one, matching the registrations in
     * init.
     */
    private fun getTopType(usePremiumStyle: Boolean): Int {
        return if (usePremiumStyle) {
            299
        } else {
            300
        }
    }
}
