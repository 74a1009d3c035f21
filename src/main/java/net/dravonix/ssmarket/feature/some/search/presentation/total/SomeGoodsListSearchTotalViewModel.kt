/*
 * Drives the total search goods list. Construction sets up the filter tab groups and the saved
 * search text, then fills in the category and building tabs as their flows emit. loadNextPage
 * sends a goods request and a paged search built from the filter state and parameters, tracks
 * isLoading, and publishes results and errors to goodsPairLiveData. The two collectors in this
 * package call back into it to store filter data and suggestions and to load pages.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.total

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.BaseViewModel
import common.DBManager
import common.GoodsListResult
import common.GoodsListUseCase
import common.GoodsRequestParamModel
import common.GoodsRequestUseCase
import common.PaginationHolder
import net.dravonix.ssmarket.R
import common.ResultError
import x.ResultState
import common.SearchRepository
import common.ViewModelParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

@HiltViewModel
class SomeGoodsListSearchTotalViewModel @Inject constructor(
    parameters: ViewModelParams,
    val dbManager: DBManager,
    val repository: SearchRepository,
    private val goodsListUseCase: GoodsListUseCase,
    private val goodsRequestUseCase: GoodsRequestUseCase,
    val filterRepository: FilterRepository,
    internal val paginationHolder: PaginationHolder,
    internal val filterDataProviderV2: FilterDataProviderV2,
    filterDelegate: FilterDelegate,
) : BaseViewModel(parameters, filterDelegate) {
    val newPageSize = 36L

    /**
     * Receives both successful search results and failure errors from loadNextPage, so observers
     * must handle either.
     */
    val goodsPairLiveData = MutableLiveData<GoodsListResult>()

    // Exposes the inherited keyword suggestions to SearchKeywordCollector
    internal val suggestedKeywords
        get() = keywordSuggestions

    /**
     * Order matters: the filter state is initialised with the placeholder tab groups before the
     * live category and building groups start arriving.
     */
    init {
        // Legacy category and building start as empty groups; the flows collected below later pass
        // their real groups to upsertOrRemoveTabGroup.
        val tabGroups = listOf(
            filterDataProviderV2.createGoodsInfoTabGroup(
                GoodsInfoType.DetailCut,
                GoodsInfoType.SDelivery,
                GoodsInfoType.SaleProduct,
                GoodsInfoType.EnableSingle,
                GoodsInfoType.RecentProduct,
                GoodsInfoType.ExcludeSoldOutProduct,
                GoodsInfoType.SChoice,
            ),
            filterDataProviderV2.createLegacyCategoryEmptyTabGroup(),
            filterDataProviderV2.createBuildingEmptyTabGroup(),
            filterDataProviderV2.createColorTabGroup(),
            filterDataProviderV2.createPriceTabGroup(),
            filterDataProviderV2.createMadeInCountryTabGroup(),
            filterDataProviderV2.createKeywordTabGroup(),
        )

        // The search text comes from the saved state under KEY_SEARCH_TEXT and falls back to an
        // empty string when absent.
        initFilterState(
            tabGroups,
            savedStateHandle.get<String>("KEY_SEARCH_TEXT") ?: "",
            needToResetCache = true,
            needToNewRequest = true,
        )

        // Both flows are collected one after the other in one coroutine, so building groups are
        // collected only after the legacy category flow completes; if that flow never ends, the
        // building tab never updates.
        fetchJob = viewModelScope.launch {
            filterDataProviderV2.createLegacyCategoryTabGroup()
                .collect(TabGroupUpsertLegacyCategory(this@SomeGoodsListSearchTotalViewModel))
            filterDataProviderV2.createBuildingTabGroup()
                .collect(TabGroupUpsertBuilding(this@SomeGoodsListSearchTotalViewModel))
        }
    }

    /**
     * Lists four of the seven goods-info types set up in init; RecentProduct,
     * ExcludeSoldOutProduct and SChoice are left out.
     */
    override fun excludedTabIdsForLabeling(): List<Long> = listOf(
        GoodsInfoType.DetailCut.id,
        GoodsInfoType.SDelivery.id,
        GoodsInfoType.SaleProduct.id,
        GoodsInfoType.EnableSingle.id,
    )

    /**
     * Exits unless more pages are expected, and shows a toast instead of starting a second search
     * while one is loading; otherwise it fires requestGoodsInfo and then the paged search.
     */
    fun loadNextPage() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        if (isLoading) {
            emitToast(R.string.loc_text_816)
            return
        }

        requestGoodsInfo()

        // Keyword and event come from filterState, with a null query sent as an empty string;
        // every other filter field comes from parameters, and page is passed as is because this
        // method does not advance it.
        goodsListUseCase.requestGetGoodsListSearch(
            page = page.toLong(),
            keyword = filterState.value.query ?: "",
            style = parameters.style,
            cgIdx = parameters.cgIdx,
            ciIdx = parameters.ciIdx,
            cdIdx = parameters.cdIdx,
            madeInCountry = parameters.madeInCountry,
            priceLow = parameters.priceLow,
            priceHigh = parameters.priceHigh,
            isSChoice = parameters.isSChoice,
            isSDelivery = parameters.isSDelivery,
            eventCode = filterState.value.event,
            isMbsShootExist = parameters.isMbsShootExist,
            canBuySingle = parameters.canBuySingle,
            excludeSoldOut = parameters.excludeSoldOut,
            isSaleProduct = parameters.isSaleProduct,
            isRecentProduct = parameters.isRecentProduct,
            color = parameters.color,
            includeKeywords = parameters.includeKeyword,
            excludeKeywords = parameters.excludeKeyword,
            thickness = parameters.thickness,
            transparency = parameters.transparency,
            elasticity = parameters.elasticity,
            lining = parameters.lining,
            material = parameters.material,
            sizes = parameters.sizes,
            building = parameters.building,
            sleevesLength = parameters.sleevesLength,
            categoryLength = parameters.categoryLength,
            pattern = parameters.pattern,
        ).onEach { result ->
            when (result) {
                // isLoading follows the flow's own emissions, set on Loading and cleared on
                // Success or Failure, and is what the guard above checks.
                ResultState.Loading -> {
                    isLoading = true
                }

                is ResultState.Success -> {
                    isLoading = false
                    goodsPairLiveData.value = result.data
                }

                is ResultState.Failure -> {
                    isLoading = false
                    goodsPairLiveData.value = result.error
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds its request from filterState.value.parameter rather than parameters, with the current
     * page, the query and a fixed goodsName sort; its emissions are collected in viewModelScope
     * but leave the view model untouched.
     */
    private fun requestGoodsInfo() {
        val parameter = filterState.value.parameter
        goodsRequestUseCase.fetchGoodsRequest(
            goodsListParam = GoodsRequestParamModel(
                cgIdx = parameter.cgIdx,
                ciIdx = parameter.ciIdx,
                cdIdx = parameter.cdIdx,
                page = page,
                sortType = "goodsName",
                keyword = filterState.value.query,
            ),
        ).onEach { result ->
            when (result) {
                ResultState.Loading -> Unit

                is ResultState.Success -> Unit

                is ResultState.Failure -> {
                    val error = result.error as ResultError
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    companion object
}
