package net.dravonix.ssmarket.feature.some.search.presentation.building

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BackAdBaseViewModel
import app.network.Building
import app.network.BuildingRepository
import app.network.CollectorBlock
import app.network.DispatchKeys
import app.network.FilterSheetHost
import app.network.KeyedRequest
import app.network.OutfitRepository
import app.network.ResourceIds2
import app.network.ResultBrandGroups
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import app.network.ServiceType
import app.network.ServicesAvailabilityRepository
import app.network.ShopApi
import app.network.getBestOption
import app.network.getDiscountOption
import app.network.getMaxPriceForServer
import app.network.getMinPriceForServer
import app.network.getNewArrivalOption
import app.network.getSelectedCategoryIdsForServer
import app.network.getSelectedColorIdsForServer
import app.network.getSelectedDeliveryTypeCodesForServer
import app.network.getSelectedStoresForServer
import app.network.getShippingOption
import app.network.getStockOption
import app.network.invokeFlowOperator
import app.network.invokeOption
import javax.inject.Inject
import kotlin.reflect.jvm.internal.`KClassImpl$Data$simpleName$2`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class SomeGoodsListBuildingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val buildingRepository: BuildingRepository,
    private val servicesRepository: ServicesAvailabilityRepository,
    private val outfitRepository: OutfitRepository,
    shopApi: ShopApi,
    filterSheetHost: FilterSheetHost,
) : BackAdBaseViewModel(savedStateHandle, filterSheetHost, shopApi) {

    companion object {
        private const val KEY_BUILDING_ID = "SomeGoodsListBuilding.KEY_BUILDING_ID"
        private const val KEY_BUILDING_FLOOR_ID = "SomeGoodsListBuilding.KEY_BUILDING_FLOOR_ID"
    }

    /**
     * Both ids are kept in the SavedStateHandle and survive process recreation. They default to 0
     * when the key is absent.
     */
    val buildingId: Long by SavedStateDelegateFactory(savedStateHandle, KEY_BUILDING_ID, 0L)
    private val buildingFloorId: Long by SavedStateDelegateFactory(savedStateHandle, KEY_BUILDING_FLOOR_ID, 0L)

    var building: Building? = null
    val searchResult = MutableLiveData<ResultGetSearch>()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Only one page key is exposed, so the base class treats this screen as a single page.
     */
    override val pages: List<Long>
        get() = listOf(-1L)

    init {
        // If no floor matches buildingFloorId, or the building is null, the floor filter starts
        // with an empty floor label.
        val buildingFloor = building?.building_floor?.firstOrNull { it.id == buildingFloorId }?.floor ?: ""

        initFilters(
            listOf(
                outfitRepository.sortFilter(
                    OutfitRepository.SortType.recommended(),
                    OutfitRepository.SortType.newest(),
                    OutfitRepository.SortType.popular(),
                    OutfitRepository.SortType.lowestPrice(),
                    OutfitRepository.SortType.highestPrice(),
                    OutfitRepository.SortType.mostReviewed()
                ),
                outfitRepository.floorFilter(buildingFloor),
                outfitRepository.categoryFilter(),
                outfitRepository.priceFilter(),
                outfitRepository.colorFilter()
            ),
            buildingId = buildingId
        )

        // The job is registered through addJob, so the base class can track the filter and reload
        // collectors.
        addJob(viewModelScope.launch {
            outfitRepository.filterChanges()
                .collect(SomeGoodsListBuildingViewModelCClosure(this@SomeGoodsListBuildingViewModel))
            outfitRepository.floorFilterChanges(buildingId, buildingFloorId)
                .collect(SomeGoodsListBuildingViewModelCClosure3(this@SomeGoodsListBuildingViewModel))
            outfitRepository.reloadRequests()
                .collect(SomeGoodsListBuildingViewModelCClosure4(this@SomeGoodsListBuildingViewModel))
        })
        viewModelScope.launch {
            // The building is fetched asynchronously, and the KEY_SET_BUILDING event tells
            // observers that the building property is now set.
            building = buildingRepository.total(buildingId)
            emitEvent(KeyedRequest("KEY_SET_BUILDING"))
            _isLoading.update {
                servicesRepository.isSpeedAvailable(ServiceType.SINSANG_LENS)
            }
        }
    }

    fun loadMore() {
        // More goods are requested only when the loading state reports that more pages remain; any
        // other state is a no-op.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        // While a page is loading, a repeated request shows a toast instead of sending a second
        // request for the same page.
        if (isRefreshing) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }
        // The query combines the current keyword, the building id and every selected filter value,
        // so changing any filter changes which goods this page returns.
        val request = shopApi.searchGoods(
            currentPage,
            searchState.value.keyword,
            filterState.selectedFilter.getSelectedDeliveryTypeCodesForServer(),
            filterState.selectedFilter.getSelectedCategoryIdsForServer(),
            buildingId,
            filterState.selectedFilter.getSelectedStoresForServer(),
            filterState.selectedFilter.getSelectedColorIdsForServer(),
            filterState.selectedFilter.getMinPriceForServer(),
            filterState.selectedFilter.getMaxPriceForServer(),
            filterState.selectedFilter.getDiscountOption(),
            filterState.selectedFilter.getNewArrivalOption(),
            filterState.selectedFilter.getBestOption(),
            // Resolved through an indirect call on the selected filter
            invokeOption(
                arrayOf<Any?>(filterState.selectedFilter),
                DispatchKeys.Source.next(),
                -1109110095,
                DispatchKeys.Source.next(),
                1109110097,
                DispatchKeys.Source.next(),
                DispatchKeys.Source.next()
            ) as Boolean?,
            filterState.selectedFilter.getStockOption(),
            filterState.selectedFilter.getShippingOption()
        )
        val onResult: suspend (ResultWrapper<ResultGetSearch>) -> Unit = {
            when (it) {
                // The Loading state sets isRefreshing, which is what blocks further loadMore and
                // loadFirstPage calls. It is only cleared again on Success or Failure.
                ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    searchResult.value = it.data
                    isRefreshing = false
                }
                is ResultWrapper.Failure -> {
                    // On failure, the error is posted into the same LiveData as a successful
                    // result, so observers of searchResult handle both outcomes.
                    searchResult.value = it.error
                    isRefreshing = false
                }
            }
        }
        val firstKey = `KClassImpl$Data$simpleName$2`.onTransact()
        val secondKey = `KClassImpl$Data$simpleName$2`.onTransact()
        // Combines the request flow with its result handler through an indirect call
        val flow = invokeFlowOperator(
            firstKey,
            `KClassImpl$Data$simpleName$2`.onTransact(),
            arrayOf<Any?>(request, onResult),
            `KClassImpl$Data$simpleName$2`.onTransact(),
            secondKey,
            31614893,
            -31614892
        ) as Flow<*>
        // The request flow is cold until it is collected here, so no network call happens before
        // this launch. Cancelling viewModelScope also cancels the request.
        viewModelScope.launch(block = CollectorBlock(flow))
    }

    fun loadFirstPage() {
        // A first-page request is skipped while a goods page is still loading, so a store search
        // never overlaps a running goods search.
        if (isRefreshing) return
        val request = shopApi.searchStores(
            buildingId,
            searchState.value.keyword,
            filterState.selectedFilter.getSelectedDeliveryTypeCodesForServer(),
            filterState.selectedFilter.getSelectedStoresForServer()
        )
        // Loading is ignored for the store search; only the goods search toggles isRefreshing.
        val onResult: suspend (ResultWrapper<ResultBrandGroups>) -> Unit = {
            when (it) {
                ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> {
                    brandGroups = it.data
                    // Each store and its three goods items carry the current search request id. A
                    // missing id becomes an empty string, so every item always has a non-null id.
                    brandGroups.storeGroups.forEach { brandGroup ->
                        brandGroup.storeList.forEach { store ->
                            store.requestId = filterSheetHost.searchState.value.requestId ?: ""
                            store.goodsItem1.requestId = filterSheetHost.searchState.value.requestId ?: ""
                            store.goodsItem2.requestId = filterSheetHost.searchState.value.requestId ?: ""
                            store.goodsItem3.requestId = filterSheetHost.searchState.value.requestId ?: ""
                        }
                    }
                    // The goods search runs only after the store search has finished, so the brand
                    // groups are already set when goods results arrive.
                    loadMore()
                }
                is ResultWrapper.Failure -> {
                    // A store search failure does not block the goods list; the goods page is
                    // still requested, and the brand groups keep their previous value.
                    loadMore()
                }
            }
        }
        val firstKey = `KClassImpl$Data$simpleName$2`.onTransact()
        val secondKey = `KClassImpl$Data$simpleName$2`.onTransact()
        // Combines the request flow with its result handler through an indirect call
        val flow = invokeFlowOperator(
            firstKey,
            `KClassImpl$Data$simpleName$2`.onTransact(),
            arrayOf<Any?>(request, onResult),
            `KClassImpl$Data$simpleName$2`.onTransact(),
            secondKey,
            31614893,
            -31614892
        ) as Flow<*>

        viewModelScope.launch(block = CollectorBlock(flow))
    }

}
