/*
 * Builds the cash history list: a top row showing the summary amount, a cash-type row showing the
 * selected filter, then either one row per history entry or an empty-state row. Both fixed rows
 * are created once and also kept in retainList. setTopItems reinserts them at positions 0 and 1
 * when missing, so notifyItemChanged(0) and notifyItemChanged(1) refer to them. setDataOfItems
 * appends fetched entries, while the two message methods end the list with an empty-state row
 * built from a status code.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.SomeSinsangCashHistoryActivity.SelectedFilter
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.holder.SomeSinsangCashHistoryCashTypeViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.holder.SomeSinsangCashHistoryItemViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.holder.SomeSinsangCashHistoryTopViewHolder

import x.AppResources
import x.EmptyStateData
import x.RecyclerItem
import x.SinsangCashHistory

class SomeSinsangCashHistoryRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * Shared with the top row; calling setObj on it changes what that row displays without
     * creating a new item.
     */
    private val statusForTop = Status("0")
    /**
     * View types used here: 106 top, 101 cash type, 105 history entry, 104 empty state.
     */
    private val itemForRecyclerTop = RecyclerItem(106, statusForTop)
    private val itemForRecyclerCashType =
        RecyclerItem(101, SelectedFilter(AppResources.StringIds.loc_text_2436.getString()))

    init {
        manager.addType(106, AppResources.LayoutIds.viewholder_common_sinsangcash_history_top, SomeSinsangCashHistoryTopViewHolder::class.java)
        manager.addType(101, AppResources.LayoutIds.viewholder_some_sinsangcash_history_cashtype, SomeSinsangCashHistoryCashTypeViewHolder::class.java)
        manager.addType(105, AppResources.LayoutIds.viewholder_common_sinsangcash_history_item, SomeSinsangCashHistoryItemViewHolder::class.java)

        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForRecyclerCashType)
        retainList.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerCashType)
    }

    fun setDataOfItems(cashTypeWrapper: SelectedFilter, response: SinsangCashHistory) {
        // Updates the top rows with the comma-formatted summary amount, then appends the entries
        // after all existing rows.
        setTopItems(response.summary.amount.getCommaNumber(), cashTypeWrapper)

        for (item in response.items) {
            dataOfItems.add(RecyclerItem(105, item))
        }

        notifyItemInserted(itemCount)
    }

    private fun setTopItems(priceStr: String, cashTypeWrapper: SelectedFilter) {
        // The contains checks stop a row from being added twice; when both rows are missing, top
        // lands at 0 and cash type at 1.
        if (!dataOfItems.contains(itemForRecyclerTop)) {
            dataOfItems.add(0, itemForRecyclerTop)
        }

        if (!dataOfItems.contains(itemForRecyclerCashType)) {
            dataOfItems.add(1, itemForRecyclerCashType)
        }

        updateCashType(cashTypeWrapper)

        statusForTop.setObj(priceStr)
        notifyItemChanged(0)
    }

    /**
     * Swaps the cash-type row's data and redraws position 1, which relies on setTopItems having
     * placed the row there.
     */
    fun updateCashType(cashTypeWrapper: SelectedFilter) {
        itemForRecyclerCashType.data = cashTypeWrapper
        notifyItemChanged(1)
    }

    fun updateMessageNoDataList(status: Int, priceStr: String, cashTypeWrapper: SelectedFilter) {
        // retain runs first, then the top rows are ensured, and the empty-state row is appended
        // last.
        retain()
        setTopItems(priceStr, cashTypeWrapper)

        dataOfItems.add(RecyclerItem(104, EmptyStateData(status)))
        notifyItemInserted(itemCount - 1)
    }

    override fun updateMessageError(status: Int) {
        // Unlike updateMessageNoDataList, no top rows are added back here, so only the status row
        // is appended.
        clearItems()

        dataOfItems.add(RecyclerItem(104, EmptyStateData(status)))
        notifyItemInserted(itemCount - 1)
    }
}
