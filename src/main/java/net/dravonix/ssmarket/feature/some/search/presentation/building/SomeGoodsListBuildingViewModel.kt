/*
 * ViewModel for the goods list of one building. It restores the building and floor ids from saved
 * state, seeds the filter bar with tab groups, then fetches the building and fills in the floor
 * tab group as it loads. loadFirstPage fetches brand groups, stamps the current request id on
 * their stores, then always hands off to loadMore. loadMore runs the filtered goods search and
 * posts the result into searchResult. Both calls share the inherited filterState, loadingInfo,
 * refreshing flag and currentPage, and the refreshing flag keeps goods searches from overlapping.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.building

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BackAdBaseViewModel
import app.network.Building
import app.network.BuildingRepository
import app.network.KeyedRequest
import app.network.ResourceIds2
import app.network.ResultBrandGroups
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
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
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class SomeGoodsListBuildingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val buildingRepository: BuildingRepository,
    private val servicesRepository: ServicesAvailabilityRepository,
    private val outfitRepository: FilterDataProviderV2,
    shopApi: ShopApi,
    filterSheetHost: FilterDelegate,
) : BackAdBaseViewModel(savedStateHandle, filterSheetHost, shopApi) {

    companion object {
        private const val KEY_BUILDING_ID = "SomeGoodsListBuilding.KEY_BUILDING_ID"
        private const val KEY_BUILDING_FLOOR_ID = "SomeGoodsListBuilding.KEY_BUILDING_FLOOR_ID"

        /** Goods a page holds. */
        const val PAGE_SIZE = 36L
    }

    /**
     * Falls back to 0 when the saved state has no value under this key; the same holds for the
     * floor id below.
     */
    val buildingId: Long by SavedStateDelegateFactory(savedStateHandle, KEY_BUILDING_ID, 0L)
    private val buildingFloorId: Long by SavedStateDelegateFactory(savedStateHandle, KEY_BUILDING_FLOOR_ID, 0L)

    /**
     * Stays null until the fetch launched in init completes.
     */
    var building: Building? = null
    /**
     * Receives the data on success and the error payload on failure, so observers get a value for
     * either outcome.
     */
    val searchResult = MutableLiveData<ResultGetSearch>()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * The building list gives the one id -1, which matches no goods-info option of the filter bar.
     */
    override fun selectedIds(): List<Long> = listOf(-1L)

    init {
        val buildingFloor = building?.floors?.firstOrNull { it.id == buildingFloorId }?.name ?: ""

        initFilterState(
            listOf(
                outfitRepository.createSortTabGroup(),
                outfitRepository.createFloorDummyTabGroup(buildingFloor),
                outfitRepository.createCategoryEmptyTabGroup(),
                outfitRepository.createPriceTabGroup(),
                outfitRepository.createColorTabGroup()
            ),
            buildingId = buildingId
        )

        // The floor filter takes the building's floors once they load.
        viewModelScope.launch {
            // Each emission of the floor tab group goes to the collector, which keeps the filter
            // bar in step with the loaded floors.
            outfitRepository.createFloorTabGroup(buildingId, buildingFloorId)
                .collect(SomeGoodsListBuildingViewModelCClosure3(this@SomeGoodsListBuildingViewModel))
        }
        viewModelScope.launch {
            building = buildingRepository.getBuilding(buildingId)
            // Sent only after building is assigned, so handlers of this event read the fetched
            // value.
            emitEvent(KeyedRequest("KEY_SET_BUILDING"))
            // isLoading ends up holding the availability result for this service type, checked
            // after the building fetch.
            _isLoading.update {
                servicesRepository.isAvailable(ServiceType.SINSANG_LENS)
            }
        }
    }

    fun loadMore() {
        // Any loading state other than MORE makes this a silent no-op.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        // While a request is refreshing, a second search is refused with a toast instead of being
        // queued.
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }
        val parameters = filterState.value.parameter
        // Each request asks for one page of PAGE_SIZE (36) goods at currentPage, using the query
        // and parameters from the current filter state.
        val request = shopApi.searchFiltered(
            buildingId,
            filterState.value.query,
            parameters.color,
            parameters.ncdIdxList,
            currentPage.toLong(),
            PAGE_SIZE,
            parameters.madeInCountry,
            parameters.priceLow,
            parameters.priceHigh,
            parameters.isSDelivery,
            parameters.isSaleProduct,
            parameters.isMbsShootExist,
            // Resolved through an indirect call on the selected filter
            dispatchFlag(
                arrayOf<Any?>(filterState.value.tabGroups),
                FlagDispatch.Keys.seed(),
                -1109110095,
                FlagDispatch.Keys.seed(),
                1109110097,
                FlagDispatch.Keys.seed(),
                FlagDispatch.Keys.seed()
            ) as Boolean?,
            parameters.excludeSoldOut,
            parameters.isRecentProduct
        )
        val onResult: suspend (ResultWrapper<ResultGetSearch>) -> Unit = {
            when (it) {
                // Setting refreshing here makes any loadMore call before Success or Failure hit
                // the guard above.
                ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    searchResult.value = it.data
                    setRefreshing(false)
                }
                is ResultWrapper.Failure -> {
                    searchResult.value = it.error
                    setRefreshing(false)
                }
            }
        }
        onEachApiInViewModelScope(request, onResult)
    }

    fun loadFirstPage() {
        // Unlike loadMore, this returns without a toast while a refresh is running.
        if (isRefreshing()) return
        val request = shopApi.brandGroupsWith(
            buildingId,
            filterState.value.query,
            filterState.value.parameter.ncdIdxList,
            null
        )
        val onResult: suspend (ResultWrapper<ResultBrandGroups>) -> Unit = {
            when (it) {
                // Loading is ignored, so only the goods search in loadMore sets the refreshing
                // flag.
                ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> {
                    brandGroups = it.data
                    // orEmpty makes a null brand group list skip the tagging.
                    brandGroups.brandGroups.orEmpty().forEach { brandGroup ->
                        brandGroup.stores().forEach { store ->
                            store.requestId = filterState.value.requestId ?: ""
                            store.goodsItem1.requestId = filterState.value.requestId ?: ""
                            store.goodsItem2.requestId = filterState.value.requestId ?: ""
                            store.goodsItem3.requestId = filterState.value.requestId ?: ""
                        }
                    }
                    // The goods search always follows the brand groups, so brandGroups is set
                    // before the first page of goods arrives.
                    loadMore()
                }
                is ResultWrapper.Failure -> {
                    // A failed brand group fetch still goes on to load goods, so the list is not
                    // left empty because of that failure.
                    loadMore()
                }
            }
        }
        onEachApiInViewModelScope(request, onResult)
    }

}
