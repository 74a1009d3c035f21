package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores

import androidx.lifecycle.SavedStateHandle
import app.network.ListConverter
import app.network.RecentOrdersApi
import app.network.ResultWrapper
import app.network.networkRequest
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.PeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.SomeRecentOrderRecentStoreUiModel
import javax.inject.Inject

/**
 * The store tab of the buyer's recent-order container, written from its callers: the
 * container's StoreViewModelCallRef (refresh), StoreViewModelReloadFunction
 * (MediaBrowserCompatSearchResultReceiver) and the activity's FailureToast/SnackBar flow collectors
 * (toastFlow, snackBarFlow). It pages api/v1/recent_orders/stores_v2 (10 a page, as
 * RecentOrdersRemoteSource asks) with the filter's period, sort and unavailable choice, like the
 * goods tab. Guess: the filter's tab groups.
 */
class SomeRecentOrderStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: RecentOrdersApi,
    private val filterDelegate: FilterDelegate,
    filterDataProvider: FilterDataProviderV2,
) : BaseViewModel(savedStateHandle), FilterDelegate by filterDelegate {

    data class StoreState(
        val items: ImmutableList<SomeRecentOrderRecentStoreUiModel> = persistentListOf(),
        val page: Long = 0L,
        val isLastPage: Boolean = false,
    )

    val storesFlow = MutableStateFlow(StoreState())

    var searchText: String = ""

    init {
        initFilterState(
            listOf(
                filterDataProvider.createGoodsInfoTabGroup(GoodsInfoType.ExcludeSoldOutProduct),
                filterDataProvider.createPeriodTabGroup(
                    PeriodType.OneMonth, PeriodType.ThreeMonths, PeriodType.SixMonths, PeriodType.OneYear,
                ),
                filterDataProvider.createSortTabGroup(),
            )
        )
    }

    /** Loads the next page of stores, unless the last one was already read or a load is running. */
    fun fetchStores() {
        val state = storesFlow.value
        if (state.isLastPage || isRefreshing) return
        val page = state.page + 1
        val filter = parameters
        val request = networkRequest(false) {
            api.getRecentStores(
                searchText, filter.excludeSoldOut == true, filter.sort.orEmpty(), filter.period.orEmpty(),
                page, PER_PAGE,
            )
        }
        fetchJob = onEachApiInViewModelScope(request) { result ->
            when (result) {
                ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    val loaded = result.data.items.map { SomeRecentOrderRecentStoreUiModel(it) }
                    storesFlow.update {
                        it.copy(
                            items = ListConverter.convert(it.items + loaded),
                            page = page,
                            isLastPage = loaded.size < PER_PAGE,
                        )
                    }
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    emitSnackBar(result.error.meta.message)
                }
            }
        }
    }

    /** Drops what was loaded and reads the stores again from the first page. */
    fun refresh() {
        fetchJob?.cancel()
        storesFlow.value = StoreState()
        setRefreshing(false)
        fetchStores()
    }

    /** The refresh the container's StoreViewModelReloadFunction calls under this name: the same as [refresh]. */
    fun MediaBrowserCompatSearchResultReceiver() {
        refresh()
    }

    private companion object {
        const val PER_PAGE = 10L
    }
}
