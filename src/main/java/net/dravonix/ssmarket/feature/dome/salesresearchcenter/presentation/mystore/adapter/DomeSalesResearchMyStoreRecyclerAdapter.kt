/*
 * Builds a fixed seven-row list for a store sales research screen, where each row is a TypedValue2
 * pairing a view-type id with the state that the matching view holder renders. The init block
 * first registers a layout and view-holder class for each type id with the inherited manager. It
 * then adds the same seven wrapper objects, in the same order, to both retainList and dataOfItems.
 * Each setter replaces the state inside one existing wrapper and passes that wrapper to
 * updateItem, so rows are never added or removed after construction.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ChartState
import app.network.MaxCountState
import app.network.RatingSummaryState
import app.network.StaffRefreshState
import app.network.StatsState
import app.network.TypedValue2
import app.network.DomeSalesResources.Layout2 as layout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.DomeSalesResearchBenchMarkViewHolder
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.DomeSalesResearchBottomViewHolder
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.DomeSalesResearchHourlySalesViewHolder
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.DomeSalesResearchLineChartViewHolder
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.DomeSalesResearchMySalesViewHolder
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.DomeSalesResearchSomeOrderViewHolder

/**
 * resultMySales becomes the initial state of the second row, while context and both listeners go
 * unchanged to MyRecyclerAdapter.
 */
class DomeSalesResearchMyStoreRecyclerAdapter(
    resultMySales: StaffRefreshState,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * These ids are the keys given to manager.addType and stored in each wrapper, so every row
     * needs its own value even where two rows share a layout.
     */
    private val TYPE_FOR_HOURLY_SALES: Int = 1
    private val TYPE_FOR_MY_SALES: Int = 2
    private val TYPE_FOR_SOME_ORDER: Int = 3
    private val TYPE_FOR_GOOD_CLICK: Int = 4
    private val TYPE_FOR_GOOD_EXPOSURE: Int = 5
    private val TYPE_FOR_BENCH_MARK: Int = 6
    private val TYPE_FOR_BOTTOM: Int = 7

    /**
     * Every row except my sales and bottom starts with isRefreshing = true until its setter supplies
     * a result.
     */
    private val itemForRecyclerFirst: TypedValue2 = TypedValue2(
        TYPE_FOR_HOURLY_SALES,
        StatsState(isRefreshing = true)
    )
    /**
     * Unlike the placeholder rows, the my-sales row shows the constructor's state from the start.
     */
    private val itemForRecyclerSecond: TypedValue2 = TypedValue2(
        TYPE_FOR_MY_SALES,
        resultMySales
    )
    private val itemForRecyclerThird: TypedValue2 = TypedValue2(
        TYPE_FOR_SOME_ORDER,
        ChartState(isRefreshing = true)
    )
    /**
     * The click and exposure rows both hold MaxCountState, so only their type id and position tell
     * them apart.
     */
    private val itemForRecyclerFourth: TypedValue2 = TypedValue2(
        TYPE_FOR_GOOD_CLICK,
        MaxCountState(isRefreshing = true)
    )
    private val itemForRecyclerFifth: TypedValue2 = TypedValue2(
        TYPE_FOR_GOOD_EXPOSURE,
        MaxCountState(isRefreshing = true)
    )
    private val itemForRecyclerSixth: TypedValue2 = TypedValue2(
        TYPE_FOR_BENCH_MARK,
        RatingSummaryState(isRefreshing = true)
    )
    /**
     * The bottom row has null state and no setter, so it keeps null for the adapter's lifetime.
     */
    private val itemForRecyclerSeventh: TypedValue2 = TypedValue2(
        TYPE_FOR_BOTTOM,
        null
    )

    init {
        manager.run {
            addType(
                TYPE_FOR_HOURLY_SALES,
                layout.viewholder_dome_sales_research_hourly_sales,
                DomeSalesResearchHourlySalesViewHolder::class.java
            )
            addType(
                TYPE_FOR_MY_SALES,
                layout.viewholder_dome_sales_research_my_sales,
                DomeSalesResearchMySalesViewHolder::class.java
            )
            addType(
                TYPE_FOR_SOME_ORDER,
                layout.viewholder_dome_sales_research_some_order,
                DomeSalesResearchSomeOrderViewHolder::class.java
            )
            // Types 4 and 5 register the same line-chart layout and view holder class, so the same
            // holder renders click counts and exposure counts.
            addType(
                TYPE_FOR_GOOD_CLICK,
                layout.viewholder_dome_sales_research_goods_line_chart,
                DomeSalesResearchLineChartViewHolder::class.java
            )
            addType(
                TYPE_FOR_GOOD_EXPOSURE,
                layout.viewholder_dome_sales_research_goods_line_chart,
                DomeSalesResearchLineChartViewHolder::class.java
            )
            addType(
                TYPE_FOR_BENCH_MARK,
                layout.viewholder_dome_sales_research_bench_mark,
                DomeSalesResearchBenchMarkViewHolder::class.java
            )
            addType(
                TYPE_FOR_BOTTOM,
                layout.viewholder_dome_sales_research_bottom,
                DomeSalesResearchBottomViewHolder::class.java
            )
        }
        // The same wrapper instances go into both lists, so when a setter changes obj, both lists
        // hold the new state. The order of these adds fixes each row's position: hourly sales is
        // first and the bottom row is last.
        retainList.add(itemForRecyclerFirst)
        retainList.add(itemForRecyclerSecond)
        retainList.add(itemForRecyclerThird)
        retainList.add(itemForRecyclerFourth)
        retainList.add(itemForRecyclerFifth)
        retainList.add(itemForRecyclerSixth)
        retainList.add(itemForRecyclerSeventh)
        dataOfItems.add(itemForRecyclerFirst)
        dataOfItems.add(itemForRecyclerSecond)
        dataOfItems.add(itemForRecyclerThird)
        dataOfItems.add(itemForRecyclerFourth)
        dataOfItems.add(itemForRecyclerFifth)
        dataOfItems.add(itemForRecyclerSixth)
        dataOfItems.add(itemForRecyclerSeventh)
    }

    /**
     * Despite the method name, this updates the TYPE_FOR_HOURLY_SALES row, replacing its
     * refreshing placeholder.
     */
    fun setResultDailySales(response: StatsState) {
        itemForRecyclerFirst.obj = response
        updateItem(itemForRecyclerFirst)
    }

    /**
     * Overwrites the state passed to the constructor for the second row.
     */
    fun setResultMySales(response: StaffRefreshState) {
        itemForRecyclerSecond.obj = response
        updateItem(itemForRecyclerSecond)
    }

    fun setResultSomeOrder(response: ChartState) {
        itemForRecyclerThird.obj = response
        updateItem(itemForRecyclerThird)
    }

    /**
     * Targets the fourth row; swapping this call with setResultGoodsExposureCount compiles,
     * because both take MaxCountState, but it fills the wrong chart.
     */
    fun setResultGoodsClickCount(response: MaxCountState) {
        itemForRecyclerFourth.obj = response
        updateItem(itemForRecyclerFourth)
    }

    fun setResultGoodsExposureCount(response: MaxCountState) {
        itemForRecyclerFifth.obj = response
        updateItem(itemForRecyclerFifth)
    }

    /**
     * Fills the sixth row, the last one with a setter.
     */
    fun setResultBenchMark(response: RatingSummaryState) {
        itemForRecyclerSixth.obj = response
        updateItem(itemForRecyclerSixth)
    }
}
