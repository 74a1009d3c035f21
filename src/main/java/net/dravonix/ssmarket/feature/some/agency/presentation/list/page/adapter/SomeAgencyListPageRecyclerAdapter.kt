/*
 * Builds the rows of an agency list screen. In init it registers three row types by numeric id,
 * then seeds zero, one or two header rows depending on the view model's listState, and also
 * records those header rows in retainList. Loaded pages are appended as type 105 rows, and the
 * search bar text is written into type 101 rows. Each holder reads its settings from the shared vm
 * just before it is bound.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list.page.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.ConnectionList
import app.network.ResourceIds2
import app.network.ResourceIds23
import app.network.ResourceIds4
import app.network.TypedValue2
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar.SearchTextBarViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.viewholder.SomeAgencyListPageItemViewHolder

class SomeAgencyListPageRecyclerAdapter(
    val vm: SomeAgencyListPageViewModel,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    init {
        // Each id pairs a row type with its layout and holder class, so the TypedValue2 rows below
        // must use the same ids: 101 for search, 106 for the filter bar and 105 for an agency
        // item.
        manager.apply {
            addType(101, ResourceIds23.layout.viewholder_search_text_bar, SearchTextBarViewHolder::class.java)
            addType(106, ResourceIds23.layout.viewholder_filter_bar, NormalFilterBarViewHolder::class.java)
            addType(105, ResourceIds4.layout.viewholder_some_agency_list_item, SomeAgencyListPageItemViewHolder::class.java)
        }

        // The filter bar row carries no object, and the search row starts with empty text until
        // setSearchBarText replaces it.
        val searchText = TypedValue2(101, "")
        val filterBar = TypedValue2(106, null)

        // 0: search bar and filter bar, 1: filter bar only, otherwise no header rows
        when (vm.listState) {
            0 -> {
                // With listState 0 the header rows sit at positions 0 and 1, so loaded agency rows
                // follow them.
                dataOfItems.add(searchText)
                dataOfItems.add(filterBar)
                retainList.add(searchText)
                retainList.add(filterBar)
            }

            1 -> {
                dataOfItems.add(filterBar)
                retainList.add(filterBar)
            }
        }
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // This runs before every bind, so holders always see the current vm state, and the filter
        // bar gets its filter state, option id list and saved scroll position again each time.
        when (viewHolder) {
            is SomeAgencyListPageItemViewHolder -> {
                viewHolder.vm = vm
            }

            is NormalFilterBarViewHolder -> {
                viewHolder.apply {
                    filterState = vm.filterState
                    setFilterBarOptionFilterIdList(SomeAgencyListPageViewModel.getFilterIdList())
                    setFilterBarFirstVisibleItemIndex(vm.firstVisibleItemIndex)
                    setFilterBarFirstVisibleItemScrollOffset(vm.firstVisibleItemScrollOffset)
                }
            }

            is SearchTextBarViewHolder -> {
                viewHolder.setPlaceholder(AppUtils.getString(ResourceIds2.string.loc_text_1953))
            }
        }
    }

    fun setDataOfItems(result: ConnectionList) {
        // itemCount is read before addAll, so the notified position is where the new rows begin.
        val cur = itemCount

        val items = result.items.map { TypedValue2(105, it) }
        dataOfItems.addAll(items)
        notifyItemInserted(cur)
    }

    fun setSearchBarText(searchText: String) {
        // Every type 101 row gets the text and its own change notice; when listState is not 0
        // there is no such row and the call does nothing.
        for ((index, item) in dataOfItems.withIndex()) {
            if (item.type == 101) {
                (dataOfItems[index]).apply {
                    obj = searchText
                }
                notifyItemChanged(index)
            }
        }
    }

    override fun updateMessageNoData(status: Int) {
        // No-data and error states take the same path: retain() and then addMessage with the given
        // status.
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }
}
