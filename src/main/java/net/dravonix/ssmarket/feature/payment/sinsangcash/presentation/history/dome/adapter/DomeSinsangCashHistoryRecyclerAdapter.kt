/*
 * Builds the dome cash history list: a balance row at index 0, a filter bar at index 1, then one
 * row per history entry, or a status message row when there is nothing or an error to show. The
 * three row kinds are registered with their layouts and holders in init. Callers then feed data
 * through setDataOfItems, updateMessageNoDataList or updateMessageError.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.network.AppResources7
import app.network.ContentData
import app.network.EmptyResponse3
import app.network.ResourceIds4
import app.network.StatusMessage2
import app.network.TypedValue2

import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.viewholder.DomeSinsangCashHistoryItemViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.viewholder.DomeSinsangCashHistoryTopViewHolder

class DomeSinsangCashHistoryRecyclerAdapter(
    val vm: DomeSinsangCashHistoryViewModel,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    /**
     * Created once and never replaced; only its obj is swapped, so the first-bind flag the top
     * holder sets on it stays set for the adapter's life and the coin spin runs once.
     */
    private val statusForTop = Status(ContentData())
    private val itemForRecyclerTop = TypedValue2(TYPE_TOP, statusForTop)
    private val itemForRecyclerFilter =
        TypedValue2(101, null)

    init {
        manager.addType(
            TYPE_TOP,
            AppResources7.LayoutRes.viewholder_dome_sinsangcash_history_top,
            DomeSinsangCashHistoryTopViewHolder::class.java
        )

        manager.addType(
            101,
            ResourceIds4.LayoutIds.viewholder_filter_bar,
            NormalFilterBarViewHolder::class.java
        )

        manager.addType(
            TYPE_ITEM,
            AppResources7.LayoutRes.viewholder_common_sinsangcash_history_item,
            DomeSinsangCashHistoryItemViewHolder::class.java
        )

        // Both fixed rows are present from the start, top first, so they occupy indices 0 and 1
        // before any data arrives.
        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForRecyclerFilter)
        retainList.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerFilter)
    }

    /**
     * Runs before each bind. The filter bar gets the view model's filter state and saved scroll
     * index and offset every time, so a recycled bar shows the current filter and keeps its
     * horizontal position.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is NormalFilterBarViewHolder) {
            viewHolder.apply {
                filterState = vm.filterState
                filterBarOptionFilterIdList = DomeSinsangCashHistoryViewModel.emptyIds()
                filterBarFirstVisibleItemIndex = vm.filterBarFirstVisibleItemIndex
                filterBarFirstVisibleItemScrollOffset = vm.filterBarFirstVisibleItemScrollOffset
            }
        }
    }

    fun setDataOfItems(pointInfo: ContentData, response: EmptyResponse3) {
        setTopItems(pointInfo)

        // Entries are appended after whatever rows are already there, so repeated calls add later
        // pages after earlier entries.
        response.historyList().forEach {
            dataOfItems.add(
                TypedValue2(TYPE_ITEM, it)
            )
        }

        notifyItemInserted(itemCount)
    }

    private fun setTopItems(pointInfo: ContentData) {
        // Re-adds a fixed row only if an earlier step dropped it. The top check runs first, so
        // inserting the filter at 1 lands right after it.
        if (!dataOfItems.contains(itemForRecyclerTop)) {
            dataOfItems.add(0, itemForRecyclerTop)
        }

        if (!dataOfItems.contains(itemForRecyclerFilter)) {
            dataOfItems.add(1, itemForRecyclerFilter)
        }

        notifyItemChanged(1)

        statusForTop.obj = pointInfo

        notifyItemChanged(0)
    }

    fun updateFilter() {
        updateItem(itemForRecyclerFilter)
    }

    fun updateMessageNoDataList(pointInfo: ContentData) {
        // Order matters here: setTopItems runs after retain(), so the fixed rows are back at 0 and
        // 1 before the message row is appended last.
        retain()
        setTopItems(pointInfo)

        // 104 is the status message row
        dataOfItems.add(TypedValue2(104, StatusMessage2(126)))
        notifyItemInserted(itemCount - 1)
    }

    override fun updateMessageError(status: Int) {
        clearItems()

        dataOfItems.add(TypedValue2(104, StatusMessage2(status)))
        notifyItemInserted(itemCount - 1)
    }

    companion object {
        private const val TYPE_TOP = 106
        private const val TYPE_ITEM = 105
        const val headerPosition = 1
    }

}
