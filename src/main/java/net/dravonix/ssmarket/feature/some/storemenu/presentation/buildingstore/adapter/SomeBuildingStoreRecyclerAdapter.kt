/*
 * Adapter for a scrolling list of building stores. It registers four row types, starts the list
 * with three fixed rows, and appends one store row per item in each result. Before a row is bound,
 * `onPreBindViewHolder` gives the filter bar and count holders shared state from the view model
 * and the count flow. Error and no-data results are both turned into a status message. A single
 * store's trade status can be changed in place by its wsIdx.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.network.AppUtils
import app.network.BuildingStores
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.R as FilterBarResources
import x.RecyclerItem
import app.network.ResourceIds37 as SomeResources

import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.SomeBuildingStoreCountViewHolder
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.SomeBuildingStoreItemViewHolder

/**
 * `vm` and `searchCount` are not stored in row data; they are handed to view holders in
 * `onPreBindViewHolder`.
 */
class SomeBuildingStoreRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    val listener: RecyclerListener,
    val vm: SomeBuildingStoreViewModel,
    val searchCount: StateFlow<Long>
) :
    MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    /**
     * Held as a field so the same filter bar row object is the one placed in `retainList`; its
     * list is empty because the holder takes its data from the view model.
     */
    private var itemForRecyclerFilterBar = RecyclerItem(106, listOf<Any>())

    init {
        // Each type id maps a layout to a view holder class, and every `RecyclerItem` is drawn by
        // the holder registered for its type.
        manager.addType(101, SomeResources.LayoutIds.viewholder_some_divider, ViewHolderVoid::class.java)
        manager.addType(106, FilterBarResources.layout.viewholder_filter_bar, NormalFilterBarViewHolder::class.java)
        manager.addType(COUNT, R.layout.viewholder_compose_container, SomeBuildingStoreCountViewHolder::class.java)
        manager.addType(105, R.layout.viewholder_compose_container, SomeBuildingStoreItemViewHolder::class.java)

        // Divider, filter bar and count rows stay at the top of the list
        retainList.add(RecyclerItem(101, null))
        retainList.add(itemForRecyclerFilterBar)
        retainList.add(RecyclerItem(COUNT, null))
        // The visible list starts as the three fixed rows, the same count as `STATIC_VIEW_COUNT`.
        dataOfItems.addAll(retainList)
    }

    /**
     * The filter bar's scroll index and offset are read from the view model on every bind, so a
     * rebound bar returns to where it was.
     */
    override fun onPreBindViewHolder(v: ViewHolderGeneralAbstract<*>, pos: Int) {
        when(v) {
            is NormalFilterBarViewHolder -> {
                v.filterState = vm.filterState
                v.filterBarOptionFilterIdList = SomeBuildingStoreViewModel.filterBarOptionFilterIds()
                v.filterBarFirstVisibleItemIndex = vm.filterBarFirstVisibleItemIndex
                v.filterBarFirstVisibleItemScrollOffset = vm.filterBarFirstVisibleItemScrollOffset
            }
            is SomeBuildingStoreCountViewHolder -> {
                v.searchCount = searchCount
            }
        }
    }

    fun setDataOfItems(result: BuildingStores) {
        // Read before appending, so it is the position of the first new store row; with 3 fixed
        // rows it is 3.
        val insertPos = itemCount
        dataOfItems.addAll(result.items.map { RecyclerItem(105, it) })
        notifyItemInserted(insertPos)
    }

    override fun updateMessageError(status: Int) {
        // Error and no-data take the same steps; only the status value passed differs.
        retain()
        addMessage(status)
    }

    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    // Index of the store carried by the last status row, or 0 when there is none
    fun getLastItemIndex(): Int {
        // Searches from the end for a row whose object is a `Status`, then reads the `Store`
        // inside that `Status`.
        val item = dataOfItems.findLast { it.obj is Status } ?: return 0
        val status = item.obj as Status?
        val lastItem = status?.obj as BuildingStores.Store
        return lastItem.index
    }

    fun setTradeStatus(wsIdx: Long, status: String) {
        // Matches on both row type 105 and wsIdx; only the first matching row is updated.
        val itemIndex = dataOfItems.indexOfFirst { it.type == 105 && it.obj is BuildingStores.Store && (it.obj as BuildingStores.Store).wsIdx == wsIdx }
        if(itemIndex!= null && itemIndex != -1) {
            val item = dataOfItems[itemIndex]
            // A copy of the store with the new trade status replaces the row's object, and then
            // only that position is redrawn.
            item.obj = (item.obj as BuildingStores.Store).copy(tradeStatus = status)
            dataOfItems[itemIndex] = item
            notifyItemChanged(itemIndex)
        }
    }

    companion object {
        /**
         * `COUNT` is a row type id that differs from 101, 105 and 106.
         */
        const val COUNT = 10001
        const val STATIC_VIEW_COUNT = 3
    }
}
