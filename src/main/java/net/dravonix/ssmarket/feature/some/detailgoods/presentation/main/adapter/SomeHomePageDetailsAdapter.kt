/*
 * Shows a product-detail page as one RecyclerView list with five fixed rows at the top: banner,
 * detail cut, recommend wholesale, sort filter and filter. Each fixed row holds a TypedValue2
 * keyed by a view-type number and wrapping a shared state object. The same five wrappers sit in
 * both retainList and dataOfItems, and product rows of type 609 are appended after them. The
 * public update methods change a state object in place and then rebind its row through updateItem
 * or notifyItemChanged, so row positions never move. resetDetailCut only rewrites state, so a
 * later update call must follow to redraw it.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.BannerItem2
import app.network.CategoryNode
import app.network.HomePageDetailsResources
import app.network.ListData
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.SortItemsState
import app.network.StatusMessage2
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.AppUtils
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder.SomeHomePageDetailsBannerViewHolder
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder.SomeHomePageDetailsDetailCutViewHolder
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder.SomeHomePageDetailsFilterViewHolder
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder.SomeHomePageDetailsRecommendWholesaleViewHolder
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder.SomeHomePageDetailsSortFilterViewHolder

class SomeHomePageDetailsAdapter(
    context: Context,
    swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener?, private val listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, swipeRefreshListener, listener) {

    /**
     * STATIC_VIEW_COUNT equals the five wrappers added in init, and FILTER_POSITION is the index
     * of itemForRecyclerFilter in that order (banner 0 through filter 4).
     */
    companion object {
        const val STATIC_VIEW_COUNT   = 5
        const val FILTER_POSITION     = 4
    }

    //Status for Each Position Required ----------------------------------------------------------
    private val statusForBanner         : Status = Status()
    /**
     * Detail cut and recommend wholesale start as ResultWrapper.Loading, which is the same value
     * resetDetailCut restores.
     */
    private val statusForETC1           : Status = Status(ResultWrapper.Loading)
    private val statusForETC3           : Status = Status(ResultWrapper.Loading)
    /**
     * The sort row starts with one RECOMMEND entry flagged true, so it has content before the view
     * model sends a list.
     */
    private val statusForETC4           : Status = Status(listOf(
        SomeHomePageDetailsViewModel.SortFilter(
            SomeHomePageDetailsViewModel.SortFilter.SortType.RECOMMEND, ResourceIds2.string.loc_details_06, true
        )
    ))
    /**
     * The filter state starts empty, and the updateStatusForFilter overloads change its items and
     * scrollX in place.
     */
    private val statusForFilter         : SortItemsState = SortItemsState(listOf())

    //RecyclerViewItem for Each Position Required-------------------------------------------------
    private val itemForRecyclerBanner           = TypedValue2(624, statusForBanner)
    /**
     * Each number is the view type and must match an addType registration in init; the wrappers
     * are kept as fields so the update methods can pass the same instance to updateItem.
     */
    private val itemForRecyclerETC1             = TypedValue2(603, statusForETC1)
    private val itemForRecyclerETC3             = TypedValue2(605, statusForETC3)
    private val itemForRecyclerETC4             = TypedValue2(616, statusForETC4)
    private val itemForRecyclerFilter           = TypedValue2(303, statusForFilter)

    init {
        manager.addType(624, R.layout.viewholder_common_banner, SomeHomePageDetailsBannerViewHolder::class.java)
        manager.addType(603, HomePageDetailsResources.layout.viewholder_some_home_page_details_detailcut, SomeHomePageDetailsDetailCutViewHolder::class.java)
        manager.addType(605, HomePageDetailsResources.layout.viewholder_some_home_page_details_recommend_wholesale, SomeHomePageDetailsRecommendWholesaleViewHolder::class.java)
        manager.addType(616, HomePageDetailsResources.layout.viewholder_some_home_page_details_sort_filter, SomeHomePageDetailsSortFilterViewHolder::class.java)
        manager.addType(303, HomePageDetailsResources.layout.viewholder_some_home_page_details_filter, SomeHomePageDetailsFilterViewHolder::class.java)

        // The same five instances go into both lists in the same order, and that order fixes
        // positions 0 to 4.
        retainList.add(itemForRecyclerBanner)
        retainList.add(itemForRecyclerETC1)
        retainList.add(itemForRecyclerETC3)
        retainList.add(itemForRecyclerETC4)
        retainList.add(itemForRecyclerFilter)

        dataOfItems.add(itemForRecyclerBanner)
        dataOfItems.add(itemForRecyclerETC1)
        dataOfItems.add(itemForRecyclerETC3)
        dataOfItems.add(itemForRecyclerETC4)
        dataOfItems.add(itemForRecyclerFilter)
    }

    /**
     * Only the detail-cut holder receives the click listener before binding.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if(viewHolder is SomeHomePageDetailsDetailCutViewHolder) {
            viewHolder.setAdapterListener(listener)
        }
    }

    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A product row (609) takes 1 of 3 spans, so three products share a grid line, for
                // example positions 5, 6 and 7. Every other row spans the full width.
                return when (dataOfItems[position].type) {
                    609 -> {
                        1
                    }
                    else -> {
                        3
                    }
                }
            }
        }
    }

    /**
     * STATIC_VIEW_COUNT tells the decoration how many leading rows come before the products, and 3
     * matches the span count used by getMySpanSizeLookup.
     */
    override fun getItemDecoration(): CommonGoodsItemDecoration {
        return CommonGoodsItemDecoration(
            dataOfItems, STATIC_VIEW_COUNT, 3, 12
        )
    }

    override fun updateMessageError(status: Int) {
        // retain is called only when dataOfItems holds rows beyond the retained ones; after that
        // the error message is added.
        if(dataOfItems.size != retainList.size) {
            retain()
        }
        addMessage(status)
    }

    override fun updateMessageNoData(status: Int) {
        // retain is always called first, then a type-104 message row 400dp tall is appended, and
        // only that last position is notified.
        retain()
        val noDataMessage =
            StatusMessage2(status)
        noDataMessage.height = AppUtils.dpToPx(400)
        dataOfItems.add(TypedValue2(104, noDataMessage))
        notifyItemInserted(itemCount - 1)
    }

    fun updateStatusForDetailCut(status: ResultWrapper<out ResultGetSearch>) {
        // The shared Status is mutated and updateItem is handed the wrapper, so the row rebinds
        // where it already is.
        statusForETC1.setObj(status)
        updateItem(itemForRecyclerETC1)
    }

    fun updateStatusForRecommendWholesale(status: ResultWrapper<out ListData>) {
        statusForETC3.setObj(status)
        updateItem(itemForRecyclerETC3)
    }

    fun updateStatusForSortFilter(status: List<SomeHomePageDetailsViewModel.SortFilter>) {
        statusForETC4.setObj(status)
        updateItem(itemForRecyclerETC4)
    }

    /**
     * This overload replaces the filter items; the other two set only scrollX, or rebind after the
     * state was changed elsewhere.
     */
    fun updateStatusForFilter(filters: List<CategoryNode>) {
        statusForFilter.items = filters
        updateItem(itemForRecyclerFilter)
    }

    fun updateStatusForFilter(position: Int) {
        statusForFilter.scrollX = position
        updateItem(itemForRecyclerFilter)
    }

    fun updateStatusForFilter() {
        updateItem(itemForRecyclerFilter)
    }

    fun setDataOfItems(productList: List<StoreItem2>, retain: Boolean) {
        // startIndex is read before appending; with 5 fixed rows and 10 products already shown, it
        // is 15, the first new position.
        val startIndex = itemCount
        val productItemList = productList.map {TypedValue2(609, it)}

        // With retain set, the list goes through retainWithoutNotify before the products are
        // added, and the whole list is refreshed because earlier positions change.
        if(retain) {
            retainWithoutNotify()
            super.dataOfItems.addAll(productItemList)
            notifyDataSetChanged()
        } else {
            super.dataOfItems.addAll(productItemList)
            notifyItemInserted(startIndex)
        }
    }

    /**
     * The banner is always position 0, and statusForBanner is passed as the payload.
     */
    fun setBanners(result: List<BannerItem2>) {
        statusForBanner.setObj(result)
        notifyItemChanged(0, statusForBanner)
    }

    /**
     * Both statuses get min and max set to -1, go back to Loading and have their success-done flag
     * cleared; nothing is notified here.
     */
    fun resetDetailCut() {
        //Detail Cut Resource -----------------------------------------
        statusForETC1.setMin(-1)
        statusForETC1.setMax(-1)
        statusForETC1.setObj(ResultWrapper.Loading)
        statusForETC1.setViewHolderSuccessDone(false)
        //Recommend Wholesale Resource --------------------------------
        statusForETC3.setMin(-1)
        statusForETC3.setMax(-1)
        statusForETC3.setObj(ResultWrapper.Loading)
        statusForETC3.setViewHolderSuccessDone(false)
    }
}
