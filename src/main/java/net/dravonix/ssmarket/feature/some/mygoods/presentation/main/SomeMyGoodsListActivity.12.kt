/*
 * Shows a paged list of the user's goods and reloads it from the start on demand. fetch asks the
 * view model's repository for the next page, using the folder-aware query when the adapter shows
 * folders and the plain one otherwise. resetAndFetch clears list state, returns to page 1 and
 * calls fetch. onCountChanged pushes a new count into the view model, the adapter and countFlow.
 * loadingInfo gates every fetch, so it must be MORE before fetch is called.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AdapterItemList
import x.AppResources
import x.BaseActivity2
import x.CountFlow
import x.GoodsKey

class SomeMyGoodsListActivity : BaseActivity2(),
    RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener,
    ActionbarCallback,
    View.OnClickListener {

    /**
     * Holds the isLoading flag, page number, filter state, query parameters and repository that
     * both fetch and resetAndFetch read or change.
     */
    private val viewModel : SomeMyGoodsListViewModel by viewModels()

    private lateinit var adapter : SomeMyGoodsListRecyclerAdapter
    private var fetchOnScrollListener : FetchOnScrollListener? = null
    private lateinit var sendLogOnScrollListener : SendLogOnScrollListener

    private val itemList = AdapterItemList()
    private val countFlow = CountFlow<Int>()

    /**
     * fetch loads only while this is MORE; resetAndFetch sets it to MORE before fetching.
     */
    private var loadingInfo : ListLoadingUtil.LoadingInfo? = null

    private var itemOffset = 0


    /**
     * Does nothing unless loadingInfo is MORE, and shows a toast instead of starting a second
     * request while the view model is already loading.
     */
    override fun fetch() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        // The last item index goes to the repository with the page and the query; the folder
        // branch also passes it to its collector.
        val c = itemList.lastItemIdx()

        if (adapter.withFolderList) {
            val task = viewModel

            if (task.isLoading) {
                task.emitToast(AppResources.string.loc_text_816)
                return
            }

            // The cast throws a ClassCastException if the filter state's value is not a
            // FilterState; the same parameters feed both branches.
            task.onEachInViewModelScope(
                task.repository.getMyGoodsWithFolders(
                    task.page,
                    (task.filterState.value as FilterState).query,
                    c,
                    task.parameters.isSChoice,
                    task.parameters.isSDelivery,
                    task.parameters.hasOrdered,
                    task.parameters.ncdIdxList,
                    task.parameters.building,
                    task.parameters.color,
                    task.parameters.priceLow,
                    task.parameters.priceHigh,
                    task.parameters.madeInCountry,
                    task.parameters.rangeYearMonthStart,
                    task.parameters.rangeYearMonthEnd
                ),
                ListFilterCollector(task, c)
            )
        } else {
            val task = viewModel

            if (task.isLoading) {
                task.emitToast(AppResources.string.loc_text_816)
                return
            }

            task.onEachInViewModelScope(
                task.repository.getMyGoods(
                    task.page,
                    (task.filterState.value as FilterState).query,
                    c,
                    task.parameters.isSChoice,
                    task.parameters.isSDelivery,
                    task.parameters.hasOrdered,
                    task.parameters.ncdIdxList,
                    task.parameters.building,
                    task.parameters.color,
                    task.parameters.priceLow,
                    task.parameters.priceHigh,
                    task.parameters.madeInCountry,
                    task.parameters.rangeYearMonthStart,
                    task.parameters.rangeYearMonthEnd
                ),
                ListStateCollector(task)
            )
        }
    }

    /**
     * Order matters here: loadingInfo must be MORE before fetch() runs, or fetch returns at once.
     * The adapter and list container are cleared so page 1 is not appended to old rows.
     */
    private fun resetAndFetch() {
        if (viewModel.isLoading) {
            // Shows the toast directly rather than through the view model's emitToast, as fetch
            // does.
            Toast.customToastShow(getString(AppResources.string.loc_text_816), false)
            return
        }

        sendLogOnScrollListener.resetMinAndMax()
        binding.appBarLayout.setExpanded(true, true)

        itemOffset = 0
        viewModel.page = 1
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE

        binding.emptyLayout.visibility = View.INVISIBLE
        binding.errorLayout.visibility = View.INVISIBLE
        adapter.retain()
        binding.listContainer.reset()

        fetch()
    }

    /**
     * Example: with item.count 5, const 5 returns at once; with const 7, the view model's label,
     * unit and title are refreshed, the adapter gets 7 and countFlow emits 7. toInt keeps only the
     * low 32 bits of a Long.
     */
    private fun onCountChanged(item: GoodsKey, const : Long) {
        // Nothing to update when the count is unchanged
        if (item.count == const) return

        viewModel.countLabel = item.countLabel
        viewModel.countUnit = item.countUnit()
        viewModel.countTitle = item.countTitle()

        adapter.updateCount(
            viewModel.countTitle,
            viewModel.countUnit,
            viewModel.countLabel,
            const
        )

        // emit is a suspend call, so it runs in a coroutine tied to the activity's lifecycle.
        lifecycleScope.launch {
            countFlow.emit(const.toInt())
        }
    }

}
