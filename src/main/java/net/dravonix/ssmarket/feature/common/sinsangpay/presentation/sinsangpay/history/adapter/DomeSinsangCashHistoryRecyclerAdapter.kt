/*
 * Backs the cash history list: a summary block (type 106) and a filter bar (type 101) sit at
 * positions 0 and 1, and history entries (type 105) follow below them. The summary row wraps the
 * single statusForTop object, so new point totals are written into that object and the row is then
 * re-bound rather than replaced. Before each bind, the filter bar gets the view model's filter
 * state and scroll position. The data, empty-state and error methods all rebuild dataOfItems and
 * then notify the change.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBarViewHolderV2
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.DomeSinsangCashHistoryViewModel
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.holder.DomeSinsangCashHistoryItemViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.holder.DomeSinsangCashHistoryTopViewHolder

import x.AppResources
import shared.CashHistoryListResponse
import shared.CashHistoryResponse
import x.EmptyStateData
import x.RecyclerItem

class DomeSinsangCashHistoryRecyclerAdapter(
    val vm: DomeSinsangCashHistoryViewModel,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {


    /**
     * The summary row holds this one Status for the adapter's lifetime, so its flag that stops the
     * icon spin from replaying is kept across refreshes.
     */
    private val statusForTop = Status(CashHistoryResponse.PointInfo())
    private val itemForRecyclerTop = RecyclerItem(
        106,
        statusForTop
    )
    private val itemForRecyclerFilter = RecyclerItem(101, null)

    init {
        manager.addType(
            106,
            AppResources.LayoutIds.viewholder_dome_sinsangcash_history_top,
            DomeSinsangCashHistoryTopViewHolder::class.java
        )
        manager.addType(
            101,
            AppResources.LayoutIds.viewholder_filter_bar_v2,
            FilterBarViewHolderV2::class.java
        )
        manager.addType(
            105,
            AppResources.LayoutIds.viewholder_common_sinsangcash_history_item,
            DomeSinsangCashHistoryItemViewHolder::class.java
        )
        // Both fixed rows go into the displayed list and into retainList; retain() is called
        // before the no-data state is built.
        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForRecyclerFilter)
        retainList.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerFilter)
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // Only the filter bar needs setup here, where it is handed the view model's filter state,
        // option ids and saved scroll position before it binds; every other holder type is left as
        // is.
        when (viewHolder) {
            is FilterBarViewHolderV2 -> {
                with(viewHolder) {
                    filterState = vm.filterState
                    filterBarOptionFilterIdList = DomeSinsangCashHistoryViewModel.filterOptionIds
                    filterBarFirstVisibleItemIndex = vm.filterBarFirstVisibleItemIndex
                    filterBarFirstVisibleItemScrollOffset = vm.filterBarFirstVisibleItemScrollOffset
                }
            }
            else -> {}
        }
    }

    fun setDataOfItems(
        pointInfo: CashHistoryResponse.PointInfo,
        response: CashHistoryListResponse
    ) {
        setTopItems(pointInfo)

        // Entries are appended after whatever is already in the list and nothing is cleared first,
        // so a second response adds its entries below the first.
        for (item in response.items) {
            dataOfItems.add(RecyclerItem(105, item))
        }
        notifyItemInserted(itemCount)
    }

    // Puts the top summary and filter bar back in place if missing, then refreshes the summary.
    private fun setTopItems(pointInfo: CashHistoryResponse.PointInfo) {
        // Inserting the summary at 0 first means a filter bar that is then missing lands at 1
        // directly under it.
        if (!dataOfItems.contains(itemForRecyclerTop)) {
            dataOfItems.add(0, itemForRecyclerTop)
        }
        if (!dataOfItems.contains(itemForRecyclerFilter)) {
            dataOfItems.add(1, itemForRecyclerFilter)
        }
        notifyItemChanged(headerPosition)
        // The view model's totals are stored in the shared Status that row 0 already points to,
        // and notifying row 0 makes the top holder read them again.
        statusForTop.obj = pointInfo
        notifyItemChanged(0)
    }

    fun updateFilter() {
        updateItem(itemForRecyclerFilter)
    }

    fun updateMessageNoDataList(pointInfo: CashHistoryResponse.PointInfo) {
        retain()
        setTopItems(pointInfo)
        // The empty-state row is placed below the two fixed rows, with 126 passed as its
        // EmptyStateData argument.
        dataOfItems.add(
            RecyclerItem(
                104,
                EmptyStateData(126)
            )
        )

        notifyItemInserted(itemCount - 1)
    }

    override fun updateMessageError(status: Int) {
        // Unlike the no-data path, this clears the list and does not restore the summary or filter
        // bar, so the error row ends up at position 0.
        clearItems()
        dataOfItems.add(
            RecyclerItem(
                104,
                EmptyStateData(status)
            )
        )

        notifyItemInserted(itemCount - 1)
    }

    companion object {
        const val headerPosition = 1
    }

}
