/*
 * Builds the keyword tab as four fixed rows. The first is the linear real-time list, the second
 * and third are grid cards, and the fourth is a bottom layout. Each row owns one TypedValue2 that
 * stays in the list for the adapter's lifetime. The three setResult methods swap that row's state
 * and call updateItem, so every response redraws only its own row. Responses can arrive in any
 * order, and each row keeps showing its loading state until its own result is set.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DomeSalesResources.Layout2
import app.network.SalesResearchState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordGridViewHolder
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordLinearViewHolder

/**
 * 키워드 탭 -> 실시간 키워드 추이, 상승/하락 키워드 TOP 20, 최근 7일간 급상승에 사용되는 리사이클러
 * @see net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordLinearViewHolder
 * @see net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder.DomeSalesResearchKeywordGridViewHolder
 */
class DomeSalesResearchKeywordRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * The first three rows start with isRefreshing = true, so the grid view holder draws its
     * loading indicator until a response replaces the state.
     */
    private val itemForRecyclerFirst     = TypedValue2(1, SalesResearchState(isRefreshing = true))
    private val itemForRecyclerSecond    = TypedValue2(2, SalesResearchState(isRefreshing = true))
    private val itemForRecyclerThird     = TypedValue2(3, SalesResearchState(isRefreshing = true))
    /**
     * The bottom row carries no data and is bound by ViewHolderVoid, so its obj is left null.
     */
    private val itemForRecyclerFourth    = TypedValue2(4, null)

    init {
        manager.addType(1,
                        Layout2.viewholder_dome_sales_research_keyword_linear, DomeSalesResearchKeywordLinearViewHolder::class.java)
        // Types 2 and 3 share one layout and view holder. The holder reads the type to pick the
        // title, the empty message and whether the refresh icon appears.
        manager.addType(2,
                        Layout2.viewholder_dome_sales_research_keyword_grid, DomeSalesResearchKeywordGridViewHolder::class.java)
        manager.addType(3,
                        Layout2.viewholder_dome_sales_research_keyword_grid, DomeSalesResearchKeywordGridViewHolder::class.java)
        manager.addType(4,
                        Layout2.viewholder_dome_sales_research_keyword_bottom, ViewHolderVoid::class.java)

        // The same four objects go into both retainList and dataOfItems, so later changes to obj
        // through these fields are seen in both.
        retainList.add(itemForRecyclerFirst)
        retainList.add(itemForRecyclerSecond)
        retainList.add(itemForRecyclerThird)
        retainList.add(itemForRecyclerFourth)

        dataOfItems.add(itemForRecyclerFirst)
        dataOfItems.add(itemForRecyclerSecond)
        dataOfItems.add(itemForRecyclerThird)
        dataOfItems.add(itemForRecyclerFourth)
    }

    /**
     * 실시간 키워드 응답 처리
     */
    fun setResultIncomingKeywords(response: SalesResearchState) {
        // The object itself is reused and only its obj changes, so the row keeps its position and
        // the same instance is passed to updateItem.
        itemForRecyclerFirst.obj = response
        updateItem(itemForRecyclerFirst)
    }

    /**
     * 상승/하락 키워드 TOP 20 응답 처리
     */
    fun setResultTopKeywords(response: SalesResearchState) {
        itemForRecyclerSecond.obj = response
        updateItem(itemForRecyclerSecond)
    }

    /**
     * 최근 7일간 급상승 응답 처리
     */
    fun setResultTrend(response: SalesResearchState) {
        itemForRecyclerThird.obj = response
        updateItem(itemForRecyclerThird)
    }
}
