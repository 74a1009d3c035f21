/*
 * Builds a cash history list with a top row showing the current balance, a cash-type filter row,
 * and then either one row per history entry or a single status-message row. The top and filter
 * rows are single objects held in fields and changed in place, so updates only notify positions 0
 * and 1. setDataOfItems and updateMessageNoDataList both go through setTopItems to restore those
 * two rows first, while updateMessageError clears the list and shows only the message.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder.SomeSinsangCashHistoryCashTypeViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder.SomeSinsangCashHistoryItemViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder.SomeSinsangCashHistoryTopViewHolder

import resources.AppResources
import app.network.AppUtils
import app.network.CashSummary
import app.ResourceIds
import app.network.StatusMessage2
import app.network.TypedValue2

// View types: 106 = top, 101 = cash type filter, 105 = history item, 104 = status message
class SomeSinsangCashHistoryRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * Shared with the top row. setTopItems writes the formatted balance into its obj, so the top
     * row never needs to be replaced.
     */
    private val statusForTop = Status("0")
    private val itemForRecyclerTop = TypedValue2(106, statusForTop)
    /**
     * updateCashType overwrites obj on this same instance, so the filter row keeps its place at
     * position 1.
     */
    private val itemForRecyclerCashType = TypedValue2(101, SomeSinsangCashHistoryActivity.FilterState(AppUtils.write(ResourceIds.StringIds.loc_text_2436)))

    /**
     * Both fixed rows go into dataOfItems and retainList, so they start at positions 0 and 1.
     */
    init {
        super.manager.addType(
            106,
            AppResources.LayoutIds.viewholder_common_sinsangcash_history_top,
            SomeSinsangCashHistoryTopViewHolder::class.java
        )
        super.manager.addType(
            101,
            AppResources.LayoutIds.viewholder_some_sinsangcash_history_cashtype,
            SomeSinsangCashHistoryCashTypeViewHolder::class.java
        )
        super.manager.addType(
            105,
            AppResources.LayoutIds.viewholder_common_sinsangcash_history_item,
            SomeSinsangCashHistoryItemViewHolder::class.java
        )
        super.dataOfItems.add(itemForRecyclerTop)
        super.dataOfItems.add(itemForRecyclerCashType)
        super.retainList.add(itemForRecyclerTop)
        super.retainList.add(itemForRecyclerCashType)
    }

    override fun updateMessageError(status: Int) {
        clearItems()
        super.dataOfItems.add(
            TypedValue2(
                104,
                StatusMessage2(status)
            )
        )
        // The message row was just appended, so its position is itemCount - 1. For example, if
        // clearItems leaves 0 rows, the message is at 0.
        notifyItemInserted(itemCount - 1)
    }

    fun setDataOfItems(cashTypeWrapper: SomeSinsangCashHistoryActivity.FilterState, response: CashSummary) {
        this.setTopItems(AppUtils.formatPrice(response.content.nowCash), cashTypeWrapper)
        for (item: CashSummary.CashHistoryItem in response.items) {
            super.dataOfItems.add(
                TypedValue2(
                    105,
                    item
                )
            )
        }
        notifyItemInserted(itemCount)
    }

    private fun setTopItems(priceStr: String, cashTypeWrapper: SomeSinsangCashHistoryActivity.FilterState) {
        // The order of these checks matters. If the list is empty, top goes to index 0 and then
        // the filter goes to 1. If top is present but the filter is missing, the filter is still
        // placed at 1.
        if (!super.dataOfItems.contains(itemForRecyclerTop)) {
            super.dataOfItems.add(0, itemForRecyclerTop)
        }
        if (!super.dataOfItems.contains(itemForRecyclerCashType)) {
            super.dataOfItems.add(1, itemForRecyclerCashType)
        }

        updateCashType(cashTypeWrapper)

        // Changing obj on the shared Status updates the existing top row, and notifying position 0
        // redraws it with the new balance.
        statusForTop.obj = priceStr
        notifyItemChanged(0)
    }

    fun updateCashType(cashTypeWrapper: SomeSinsangCashHistoryActivity.FilterState) {
        itemForRecyclerCashType.obj = cashTypeWrapper
        notifyItemChanged(1)
    }

    fun updateMessageNoDataList(status: Int, priceStr: String, cashTypeWrapper: SomeSinsangCashHistoryActivity.FilterState) {
        // retain() runs before setTopItems, which puts the fixed rows back if they are missing, so
        // the message row lands after them.
        retain()
        setTopItems(priceStr, cashTypeWrapper)
        super.dataOfItems.add(
            TypedValue2(
                104,
                StatusMessage2(status)
            )
        )
        notifyItemInserted(itemCount - 1)
    }
}
