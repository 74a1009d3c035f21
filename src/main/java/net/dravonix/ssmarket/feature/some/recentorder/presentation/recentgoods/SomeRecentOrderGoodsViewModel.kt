package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods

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
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.uimodel.SomeRecentOrderRecentGoodsUiModel
import javax.inject.Inject

/**
 * The recent-order goods tab of the buyer's order list, written from its callers: the
 * container's references (reload, MediaBrowserCompatMediaItem), its filter actions (the
 * [FilterDelegate] members), LoadGoodsSuspend (fetchGoods) and the recentgoods suspend classes
 * (goodsFlow, setRefreshing, emitSnackBar, removeGoodsLocal). It pages
 * api/v1/recent_orders/goods_v2 with the filter's period, sort and sold-out choice. Guess: the page
 * size and the filter's tab groups.
 */
class SomeRecentOrderGoodsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: RecentOrdersApi,
    private val filterDelegate: FilterDelegate,
    filterDataProvider: FilterDataProviderV2,
) : BaseViewModel(savedStateHandle), FilterDelegate by filterDelegate {

    data class GoodsState(
        val items: ImmutableList<SomeRecentOrderRecentGoodsUiModel> = persistentListOf(),
        val page: Long = 0L,
        val isLastPage: Boolean = false,
    )

    val goodsFlow = MutableStateFlow(GoodsState())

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

    /** Loads the next page, unless the last one was already read or a load is running. */
    fun fetchGoods() {
        val state = goodsFlow.value
        if (state.isLastPage || isRefreshing) return
        val page = state.page + 1
        val filter = parameters
        val request = networkRequest(false) {
            api.getRecentGoods(
                page, PER_PAGE, filter.period.orEmpty(), searchText, filter.excludeSoldOut == true,
                filter.sort.orEmpty(), false,
            )
        }
        fetchJob = onEachApiInViewModelScope(request) { result ->
            when (result) {
                ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    val loaded = result.data.items.map { SomeRecentOrderRecentGoodsUiModel(it) }
                    goodsFlow.update {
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

    /** Drops what was loaded and reads the list again from its first page. */
    fun reload() {
        fetchJob?.cancel()
        goodsFlow.value = GoodsState()
        setRefreshing(false)
        fetchGoods()
    }

    /** The refresh the container's references call under this name: the same as [reload]. */
    fun MediaBrowserCompatMediaItem() {
        reload()
    }

    fun removeGoodsLocal(goodsIdx: Long) {
        goodsFlow.update { state ->
            state.copy(items = ListConverter.convert(state.items.filter { it.wgIdx != goodsIdx }))
        }
    }

    private companion object {
        const val PER_PAGE = 20L
    }
}
