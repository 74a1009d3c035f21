/*
 * Builds the category search result list on top of the shared goods adapter, with four fixed
 * header rows followed by search results. The constructor registers the header view types and adds
 * the third-level tab bar, top ad, sponsored label and filter bar items to both retainList and
 * dataOfItems, which sets their positions at 0 to 3. Results from setDataOfItems are appended
 * after the headers as type 609 rows. The top ad, sponsored and filter items are kept as fields.
 * Update methods change their obj in place and then call updateItem, so the header objects are
 * never replaced.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.simple.SimpleFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategorySponsoredViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategoryThirdTabBarViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategoryTopAdViewHolder
import app.network.BrandInfo
import app.network.CategoryNode as CategoryTitle
import net.dravonix.ssmarket.R as FilterBarR
import app.network.ResultGetSearch
import app.network.ResultWrapper
import net.dravonix.ssmarket.R as SomeSearchR
import app.network.TypedValue2 as TypedValue

class SomeCategoryRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener,
    mainCategory: StateFlow<CategoryTitle?>,
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {
    /**
     * View type ids 600 to 603 do not overlap the goods row type 609. CATEGORY_TOP_AD_POSITION 1
     * and FILTER_POSITION 3 match where the init block places the top ad and the filter bar.
     */
    companion object {
        const val RV_TYPE_THIRD_TAB_BAR = 600
        const val RV_TYPE_CATEGORY_TOP_AD = 601
        const val RV_TYPE_CATEGORY_SPONSORED = 602
        const val RV_TYPE_FILTER_BAR = 603
        const val CATEGORY_TOP_AD_POSITION = 1
        const val FILTER_POSITION = 3
    }

    /**
     * Starts as Loading. The top ad item wraps this same Status object, so updateCategoryTopAd
     * only swaps its obj.
     */
    private val statusForTop = Status(ResultWrapper.Loading)
    private val itemForRecyclerTop = TypedValue(RV_TYPE_CATEGORY_TOP_AD, statusForTop)
    /**
     * Starts false, so the sponsored label stays hidden until updateCategoryFilterCounter receives
     * a non-null goodsCount.
     */
    private val itemForRecyclerSponsored = TypedValue(RV_TYPE_CATEGORY_SPONSORED, false)
    /**
     * Starts with counts (0, 0). A first update with (null, 0) therefore differs and is applied.
     */
    private val itemForRecyclerFilter =
        TypedValue(RV_TYPE_FILTER_BAR, SimpleFilterBarViewHolder.Item(0, 0))

    init {
        with(manager) {
            addType(
                RV_TYPE_THIRD_TAB_BAR, SomeSearchR.layout.some_category_third_tab_bar, SomeCategoryThirdTabBarViewHolder::class.java
            )
            addType(
                RV_TYPE_CATEGORY_TOP_AD, SomeSearchR.layout.some_category_top_ad, SomeCategoryTopAdViewHolder::class.java
            )
            addType(
                RV_TYPE_CATEGORY_SPONSORED, SomeSearchR.layout.some_category_sponsored, SomeCategorySponsoredViewHolder::class.java
            )
            addType(
                RV_TYPE_FILTER_BAR, FilterBarR.layout.viewholder_filter_bar, SimpleFilterBarViewHolder::class.java
            )
        }

        // Holds the StateFlow itself rather than its current value, so the tab bar can follow
        // category changes without the adapter notifying.
        val itemForRecVListTab = TypedValue(RV_TYPE_THIRD_TAB_BAR, mainCategory)

        // The add order fixes the header positions: tab 0, top ad 1, sponsored 2, filter 3.
        // Reordering these calls would break FILTER_POSITION.
        retainList.add(itemForRecVListTab)
        retainList.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerSponsored)
        retainList.add(itemForRecyclerFilter)

        dataOfItems.add(itemForRecVListTab)
        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForRecyclerSponsored)
        dataOfItems.add(itemForRecyclerFilter)
    }

    // 기본 아이템들(카테고리 탭, 광고, 필터바)만 두고 상품 데이터 아이템들을 삭제한다.
    override fun updateMessageNoData(status: Int) {
        // retain() must run before addMessage so that the message row follows the headers instead
        // of stale goods rows.
        retain()
        addMessage(status)
    }

    /**
     * Takes the same path as the no-data case. Only the status passed to addMessage differs.
     */
    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Appends each output item as a type 609 row after the existing entries. Earlier results are
     * not cleared here.
     */
    fun setDataOfItems(result: ResultGetSearch) {
        dataOfItems
            .apply {
                addAll(result.outputItems.map { TypedValue(609, it) })
                notifyItemInserted(itemCount)
            }
    }

    /**
     * Writes the new resource into the shared Status and then refreshes only the top ad row.
     */
    fun updateCategoryTopAd(resource: ResultWrapper<BrandInfo>) {
        with(statusForTop) {
            obj = resource
            updateItem(itemForRecyclerTop)
        }
    }

    /**
     * Returns early when both counts equal the current ones, which avoids rebinding two rows.
     * Otherwise it replaces the filter Item and sets sponsored to goodsCount != null. For example,
     * goodsCount 0 shows the label, and null hides it.
     */
    fun updateCategoryFilterCounter(goodsCount: Int?, badgeCount: Int) {
        (itemForRecyclerFilter.obj as SimpleFilterBarViewHolder.Item)
            .let { data ->
                if (data.goodsCount == goodsCount && data.badgeCount == badgeCount)
                    return
            }

        with(itemForRecyclerFilter) {
            obj = SimpleFilterBarViewHolder.Item(goodsCount, badgeCount)
            updateItem(this)
        }

        with(itemForRecyclerSponsored) {
            obj = goodsCount != null
            updateItem(this)
        }
    }

    /**
     * Built from FILTER_POSITION, the goods type 609 and dataOfItems, the same values the adapter
     * uses to lay out headers and results.
     */
    override fun getMySpanSizeLookup(): MySpanSizeLookup =
        MySpanSizeLookup(FILTER_POSITION, 609, dataOfItems)

    /**
     * Receives the same dataOfItems list as the span lookup.
     */
    override fun getItemDecoration(): CommonGoodsItemDecoration =
        CommonGoodsItemDecoration(dataOfItems, 4, 3, 4)
}
