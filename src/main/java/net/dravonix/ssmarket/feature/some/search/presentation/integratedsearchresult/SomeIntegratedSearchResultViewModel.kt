/*
 * Holds the search result screen's state. On creation it builds six filter tab groups, hands them
 * with the saved query and request id to the filter delegate, starts a fetch coroutine whose Job
 * is kept on that delegate, and sets isLoading from a service availability check. Filter members
 * forward to filterSheetHost, so filter state lives there. fetchProducts searches with that state
 * and publishes counts through pages.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.SavedStateIntDelegate
import app.network.ServiceType
import app.network.ServicesAvailabilityRepository
import app.network.ShopApi
import common.FlagDispatch
import common.dispatchFlag
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

/**
 * Search result screen state. Filter handling is delegated to the injected FilterDelegate, so its
 * members are reachable on this view model directly.
 */
class SomeIntegratedSearchResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val filterSheetHost: FilterDelegate,
    outfitRepository: FilterDataProviderV2,
    private val shopApi: ShopApi,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository
) : BaseViewModel(savedStateHandle),
    FilterDelegate by filterSheetHost {

    /**
     * Reads and writes of tabCurrentIndex go through this object's getValue and setValue, which is
     * built over savedStateHandle.
     */
    val tabIndexState = SavedStateIntDelegate(savedStateHandle)
    var tabCurrentIndex: Int by tabIndexState
    val tabIndexLiveData = MutableLiveData<Int>()

    /**
     * Written only by the availability coroutine in init; callers see it through the read-only
     * isLoading.
     */
    private val _isLoading = MutableStateFlow(false)
    internal val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * First is the total goods count, second the number of PAGE_SIZE pages; set only by a
     * successful fetchProducts.
     */
    private val _pages = MutableLiveData<Pair<Int, Int>>()
    internal val pages: LiveData<Pair<Int, Int>> = _pages

    init {
        // One goods info group holding eight types, then building, color, category, price and
        // keyword groups, so six groups in this order.
        val groups = listOf(
            outfitRepository.createGoodsInfoTabGroup(
                GoodsInfoType.DetailCut,
                GoodsInfoType.SDelivery,
                GoodsInfoType.SaleProduct,
                GoodsInfoType.EnableSingle,
                GoodsInfoType.RecentProduct,
                GoodsInfoType.ExcludeSoldOutProduct,
                GoodsInfoType.SChoice,
                GoodsInfoType.PartnerProductOnly
            ),
            outfitRepository.createBuildingEmptyTabGroup(),
            outfitRepository.createColorTabGroup(),
            outfitRepository.createCategoryEmptyTabGroup(),
            outfitRepository.createPriceTabGroup(),
            outfitRepository.createKeywordTabGroup()
        )

        // Forwarded to filterSheetHost by delegation; a missing query or request id becomes an
        // empty string. It runs before the fetch coroutine below is launched, so that job begins
        // with this state set.
        initFilterState(
            groups,
            savedStateHandle.get<String>("SomeIntegratedSearchResultIHelper.KEY_QUERY") ?: "",
            savedStateHandle.get<String>("SomeIntegratedSearchResultIHelper.KEY_REQUEST_ID") ?: "",
            useStyleTab = true,
            useGoodsDetailInfoTab = true,
            useSizeTab = true,
            useClothesLengthTab = true
        )

        // The launched Job is stored on the delegate rather than in this class.
        filterSheetHost.fetchJob =
            viewModelScope.launch(
                block = SomeIntegratedSearchResultViewModelClosure2(outfitRepository, this)
            )

        // Refreshes the flag from the SINSANG_LENS availability.
        viewModelScope.launch {
            _isLoading.update {
                servicesAvailabilityRepository.isAvailable(ServiceType.SINSANG_LENS)
            }
        }
    }

    /**
     * Only a success result is handled: pages becomes the total count and its ceiling division by
     * PAGE_SIZE, e.g. 73 goods give (73 + 35) / 36 = 3 pages and 0 goods give 0 pages. No failure
     * handler is passed, so a failed call leaves pages as it was.
     */
    fun fetchProducts() {
        // A null query in the current filter state is sent as an empty keyword.
        val keyword = filterSheetHost.filterState.value.query ?: ""
        val parameters = filterSheetHost.parameters
        // This flag is read through a generated dispatcher keyed by seed values.
        val dispatchArgs = arrayOf<Any?>(filterSheetHost.filterState.value.tabGroups)
        // This one seed is passed last, while the other seed arguments each call seed() afresh.
        val dispatchSeed = FlagDispatch.Keys.seed()
        // The cast keeps null as null, and a non-Boolean result throws ClassCastException before
        // any search is sent.
        val dispatchedFlag = dispatchFlag(
            dispatchArgs,
            FlagDispatch.Keys.seed(),
            -1109110095,
            FlagDispatch.Keys.seed(),
            1109110097,
            FlagDispatch.Keys.seed(),
            dispatchSeed
        ) as Boolean?

        // Arguments are positional and must stay in the order searchWithOptions declares (the
        // goods search of SearchApi2.searchProducts): the page size, the keyword, then the filter.
        shopApi.searchWithOptions(
            PAGE_SIZE,
            keyword,
            parameters.style,
            parameters.ncdIdxList,
            parameters.madeInCountry,
            parameters.priceLow,
            parameters.priceHigh,
            parameters.isSChoice,
            parameters.isSDelivery,
            parameters.isMbsShootExist,
            dispatchedFlag,
            parameters.excludeSoldOut,
            parameters.isSaleProduct,
            parameters.isRecentProduct,
            parameters.color,
            parameters.includeKeyword,
            parameters.excludeKeyword,
            parameters.thickness,
            parameters.transparency,
            parameters.elasticity,
            parameters.lining,
            null,
            parameters.material,
            parameters.sizes,
            parameters.building,
            parameters.sleevesLength,
            parameters.categoryLength,
            parameters.pattern,
            parameters.partnerProductOnly
        ).onApiResultInViewModelScope(
            onSuccess = { result ->
                val totalCount = result.meta.totalCount.toInt()
                _pages.value = Pair(totalCount, (totalCount + PAGE_SIZE.toInt() - 1) / PAGE_SIZE.toInt())
            }
        )
    }

    companion object {
        /** Goods a page of the search holds. */
        const val PAGE_SIZE = 36L

        /**
         * Ids of the first five goods info types that init puts into the goods info group, in the
         * same order.
         */
        fun defaultCategoryIds(): List<Long> = listOf(
            GoodsInfoType.DetailCut.id,
            GoodsInfoType.SDelivery.id,
            GoodsInfoType.SaleProduct.id,
            GoodsInfoType.EnableSingle.id,
            GoodsInfoType.RecentProduct.id
        )
    }
}
