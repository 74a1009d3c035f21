package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.network.ApiResponse2
import app.network.GoodsList
import app.network.OrderFilter
import app.network.OrderSource
import app.network.ResultWrapper
import app.network.SaleType
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

/**
 * The seller's goods manager (DomeHomeGoodsManagerActivity): pages of the store's goods through
 * the filter bar's state, and sold-out / resale of the selected goods. Written from its callers
 * (the activity binding's ldIsRefreshing, DomeHomeGoodsManagerRecyclerAdapter's filterBar and
 * option ids, EventCollector's two results, ConfirmSoldOut/ConfirmResaleListener, PagingScrollListener's
 * pageCount); the filter groups follow DomeHomeViewModel's goods list (guess).
 */
class DomeHomeGoodsManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderSource: OrderSource,
    filterDataProvider: FilterDataProviderV2,
    val filterBar: FilterDelegate
) : BaseViewModel(savedStateHandle) {

    /** Each page of goods as the request answers it (Loading, then Success or Failure). */
    val goodsResult = MutableLiveData<ResultWrapper<GoodsList>>()

    /** The answer to a resale request (EventCollector publishes it). */
    val resaleResult = MutableLiveData<ApiResponse2>()

    /** The answer to a sold-out request (EventCollector publishes it). */
    val saleStatusResult = MutableLiveData<ApiResponse2>()

    /** The next page to ask for; pages are counted from 1. */
    var pageCount = 1L

    init {
        filterBar.initFilterState(
            listOf(
                filterDataProvider.createGoodsInfoTabGroup(
                    GoodsInfoType.SaleProduct,
                    GoodsInfoType.RecentProduct,
                    GoodsInfoType.ExcludeSoldOutProduct
                ),
                filterDataProvider.createCategoryEmptyTabGroup(),
                filterDataProvider.createDomeDomeHomeSortTabGroup()
            ),
            useStyleTab = false,
            useGoodsDetailInfoTab = false,
            useSizeTab = false
        )
    }

    /** Asks for page [pageCount] with the search word and filters of the filter bar. */
    fun fetchGoods() {
        val state = filterBar.filterState.value
        val parameter = state.parameter
        orderSource.searchGoods(
            state.query,
            parameter.ncdIdxList,
            parameter.sort,
            parameter.isRecentProduct,
            parameter.isSaleProduct,
            // The filter says "exclude sold out", the request asks whether to include them.
            parameter.excludeSoldOut?.not(),
            pageCount
        ).onEach { result ->
            if (result is ResultWrapper.Success) pageCount++
            goodsResult.value = result
        }.launchIn(viewModelScope)
    }

    /** Marks the goods [ids] sold out or on sale again; the answer lands in resaleResult or saleStatusResult. */
    fun updateSaleStatus(saleType: SaleType, ids: List<Long>) {
        val orderFilter = OrderFilter(saleType, ids)
        orderSource.submitFilter(orderFilter)
            .onEach(EventCollector(orderFilter, this))
            .launchIn(viewModelScope)
    }

    companion object {
        /** The goods info options the filter bar shows as chips, in the order given at init. */
        @JvmStatic
        fun getFilterBarOptionFilterIdList(): List<Long> =
            listOf(GoodsInfoType.SaleProduct.id, GoodsInfoType.RecentProduct.id)
    }
}
