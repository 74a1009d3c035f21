/*
 * Sets up the filter state for a trade goods keyword search and holds the search result for the
 * screen. On creation it fills the base filter state with seven tab groups, reading the keyword
 * from the saved state. It then launches a job that fills in the category and building groups as
 * their flows emit. SearchStateCollector calls collectKeywordSuggest on loading and posts results
 * to resultLiveData.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.trade

import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.ApiError
import common.BaseFilterViewModel
import common.DBManager
import common.GoodsDataSource
import common.GoodsListResult
import common.GoodsRequest
import common.GoodsRequestUseCase
import common.GuideStore
import common.KeywordSuggestState
import x.ResultState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SomeGoodsListSearchTradeViewModel @Inject constructor(
    viewModelParams: SavedStateHandle,
    val dbManager: DBManager,
    val goodsDataSource: GoodsDataSource,
    private val goodsRequestUseCase: GoodsRequestUseCase,
    val filterRepository: FilterRepository,
    private val filterDataProvider: FilterDataProviderV2,
    internal val guideStore: GuideStore,
    filterDelegate: FilterDelegate,
) : BaseFilterViewModel(viewModelParams, filterDelegate) {

    /**
     * Backed by the saved state handle under KEY_RESULT_SOME_GOODS_LIST, so the last result posted
     * by SearchStateCollector is kept with the handle's saved state.
     */
    internal val resultLiveData = viewModelParams.getLiveData<GoodsListResult>(
        KEY_RESULT_SOME_GOODS_LIST
    )

    init {
        // The category and building groups start as empty placeholders that the fetch job below
        // replaces; the keyword falls back to an empty string when KEY_SEARCH_TEXT is absent.
        initFilterState(
            filters = listOf(
                filterDataProvider.createGoodsInfoTabGroup(
                    FilterDataProviderV2.GoodsInfoType.DetailCut,
                    FilterDataProviderV2.GoodsInfoType.SDelivery,
                    FilterDataProviderV2.GoodsInfoType.SaleProduct,
                    FilterDataProviderV2.GoodsInfoType.EnableSingle,
                    FilterDataProviderV2.GoodsInfoType.RecentProduct,
                    FilterDataProviderV2.GoodsInfoType.ExcludeSoldOutProduct
                ),
                filterDataProvider.createLegacyCategoryEmptyTabGroup(),
                filterDataProvider.createBuildingEmptyTabGroup(),
                filterDataProvider.createColorTabGroup(),
                filterDataProvider.createPriceTabGroup(),
                filterDataProvider.createMadeInCountryTabGroup(),
                filterDataProvider.createKeywordTabGroup()
            ), keyword = savedStateHandle.get<String>(KEY_SEARCH_TEXT) ?: "",
            isSearchResult = true,
            isTradeGoods = true
        )

        setFetchJob(
            viewModelScope.launch {
                // Both flows are collected in order inside one coroutine, so building groups are
                // handled only after the legacy category flow completes; each emission goes to
                // upsertOrRemoveTabGroup with its matching type.
                filterDataProvider.createLegacyCategoryTabGroup().collect {
                    upsertOrRemoveTabGroup(
                        TabGroup.Type.LegacyCategory,
                        it
                    )
                }
                filterDataProvider.createBuildingTabGroup().collect {
                    upsertOrRemoveTabGroup(
                        TabGroup.Type.Building,
                        it
                    )
                }
            }
        )
    }

    /**
     * Lists only four ids, leaving out RecentProduct and ExcludeSoldOutProduct from the info tab
     * group built above.
     */
    override val goodsInfoTypeIds: List<Long>
        get() = listOf(
            FilterDataProviderV2.GoodsInfoType.DetailCut.id,
            FilterDataProviderV2.GoodsInfoType.SDelivery.id,
            FilterDataProviderV2.GoodsInfoType.SaleProduct.id,
            FilterDataProviderV2.GoodsInfoType.EnableSingle.id,
        )

    // Lets KeywordSuggestCollector reach the protected keyword suggest state of the base class.
    internal val suggestState: KeywordSuggestState
        get() = keywordSuggestState

    /**
     * SearchStateCollector calls this on every Loading state, and each call launches a new
     * collection in viewModelScope that lasts until the flow ends or the view model is cleared.
     */
    internal fun collectKeywordSuggest() {
        // Only the page size and the "TradeGoodsName" argument are set; the other request fields
        // are null.
        val requestParam = GoodsRequest(null, null, null, pageSize, "TradeGoodsName", null)
        goodsRequestUseCase(requestParam)
            .onEach { state ->
                when (state) {
                    ResultState.Loading -> Unit
                    is ResultState.Success -> Unit
                    is ResultState.Failure -> {
                        val error = state.error as ApiError
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        const val KEY_RESULT_SOME_GOODS_LIST = "mldResultSomeGoodsList"
        const val KEY_SEARCH_TEXT = "SomeGoodsListSearchTrade.KEY_SEARCH_TEXT"
    }
}
