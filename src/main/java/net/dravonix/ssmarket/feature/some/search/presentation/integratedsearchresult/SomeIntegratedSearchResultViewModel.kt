package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.FilterSheetHost
import common.FlagDispatch
import app.network.OutfitRepository
import app.network.SavedStateIntDelegate
import common.ServiceFeature
import app.network.ServicesAvailabilityRepository
import app.network.ShopApi
import common.buildingIdsParam
import common.categoryIdsParam
import common.colorIdsParam
import common.detailIdsParam
import common.discountFlag
import common.dispatchFlag
import common.endDateParam
import common.fitsParam
import common.floorIdsParam
import common.freeShippingFlag
import common.keywordsParam
import common.lengthIdsParam
import common.materialIdsParam
import common.maxPriceParam
import common.minPriceParam
import common.newArrivalFlag
import common.patternIdsParam
import common.periodParam
import common.photoReviewFlag
import common.priceStepParam
import common.regionParam
import common.returnableFlag
import common.sameDayFlag
import common.sampleFlag
import common.seasonIdsParam
import common.sizesParam
import common.sortParam
import common.startDateParam
import common.storeIdsParam
import common.styleIdsParam
import common.wholesaleFlag
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Search result screen state. Filter handling is delegated to the injected FilterSheetHost, so its
 * members are reachable on this view model directly.
 */
class SomeIntegratedSearchResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val filterSheetHost: FilterSheetHost,
    outfitRepository: OutfitRepository,
    private val shopApi: ShopApi,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository
) : BaseViewModel(savedStateHandle),
    FilterSheetHost by filterSheetHost {

    /**
     * Backed by the SavedStateHandle, so the selected tab index outlives process death;
     * tabIndexLiveData is a separate holder and is not written from the delegate here.
     */
    val tabIndexState = SavedStateIntDelegate(savedStateHandle)
    var tabCurrentIndex: Int by tabIndexState
    val tabIndexLiveData = MutableLiveData<Int>()

    /**
     * Starts false and is replaced by the SINSANG_LENS availability result once the launch in init
     * completes.
     */
    private val _isLoading = MutableStateFlow(false)
    internal val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Holds (totalCount, totalPage) from the last successful search, for example Pair(120, 6);
     * nothing is posted on failure.
     */
    private val _pages = MutableLiveData<Pair<Int, Int>>()
    internal val pages: LiveData<Pair<Int, Int>> = _pages

    init {
        // Order of this list is the order passed to initFilters; only the first five category
        // codes also appear in defaultCategoryIds.
        val groups = listOf(
            outfitRepository.category(
                OutfitRepository.CategoryCode.firstCategory(),
                OutfitRepository.CategoryCode.secondCategory(),
                OutfitRepository.CategoryCode.thirdCategory(),
                OutfitRepository.CategoryCode.fourthCategory(),
                OutfitRepository.CategoryCode.fifthCategory(),
                OutfitRepository.CategoryCode.sixthCategory(),
                OutfitRepository.CategoryCode.seventhCategory(),
                OutfitRepository.CategoryCode.eighthCategory()
            ),
            outfitRepository.building(),
            outfitRepository.around(),
            outfitRepository.privacy(),
            outfitRepository.pricefilter(),
            outfitRepository.delivery()
        )

        // A missing query or request id in the saved state becomes an empty string rather than
        // null.
        initFilters(
            groups,
            savedStateHandle.get<String>("SomeIntegratedSearchResultIHelper.KEY_QUERY") ?: "",
            savedStateHandle.get<String>("SomeIntegratedSearchResultIHelper.KEY_REQUEST_ID") ?: "",
            showDelivery = true,
            showPayment = true,
            showArea = true,
            showStatus = true
        )

        // The collect job is handed to the filter host so it can own or cancel it; it still runs
        // in viewModelScope and stops when the view model is cleared.
        filterSheetHost.setCollectJob(
            viewModelScope.launch(
                block = SomeIntegratedSearchResultViewModelClosure2(outfitRepository, this)
            )
        )

        // Refreshes the flag from the SINSANG_LENS availability.
        viewModelScope.launch {
            // The state is overwritten with the availability value, not combined with the previous
            // one.
            _isLoading.update {
                servicesAvailabilityRepository.isAvailable(ServiceFeature.SINSANG_LENS)
            }
        }
    }

    /**
     * Reads the current filter selection at call time and sends one search request; each call
     * issues a new request.
     */
    fun fetchProducts() {
        // A null search text is sent as an empty keyword.
        val keyword = filterSheetHost.filterState.value.search ?: ""
        val sort = sortParam(filterSheetHost.selection.filters)
        val categoryIds = categoryIdsParam(filterSheetHost.selection.filters)
        val buildingIds = buildingIdsParam(filterSheetHost.selection.filters)
        val minPrice = minPriceParam(filterSheetHost.selection.filters)
        val maxPrice = maxPriceParam(filterSheetHost.selection.filters)
        val newArrival = newArrivalFlag(filterSheetHost.selection.filters)
        val discount = discountFlag(filterSheetHost.selection.filters)
        val freeShipping = freeShippingFlag(filterSheetHost.selection.filters)
        // This flag is read through a generated dispatcher keyed by seed values.
        val dispatchArgs = arrayOf<Any?>(filterSheetHost.selection.filters)
        // The same seed is passed both as a key argument and as the final argument, so the two
        // must stay the same value.
        val dispatchSeed = FlagDispatch.Keys.seed()
        val dispatchedFlag = dispatchFlag(
            dispatchArgs,
            FlagDispatch.Keys.seed(),
            -1109110095,
            FlagDispatch.Keys.seed(),
            1109110097,
            FlagDispatch.Keys.seed(),
            dispatchSeed
        ) as Boolean?
        val sameDay = sameDayFlag(filterSheetHost.selection.filters)
        val sample = sampleFlag(filterSheetHost.selection.filters)
        val returnable = returnableFlag(filterSheetHost.selection.filters)
        val colorIds = colorIdsParam(filterSheetHost.selection.filters)
        val shopId = filterSheetHost.filterState.value.shopId
        val photoReview = photoReviewFlag(filterSheetHost.selection.filters)
        val sizes = sizesParam(filterSheetHost.selection.filters)
        val fits = fitsParam(filterSheetHost.selection.filters)
        val materialIds = materialIdsParam(filterSheetHost.selection.filters)
        val patternIds = patternIdsParam(filterSheetHost.selection.filters)
        val seasonIds = seasonIdsParam(filterSheetHost.selection.filters)
        val styleIds = styleIdsParam(filterSheetHost.selection.filters)
        val detailIds = detailIdsParam(filterSheetHost.selection.filters)
        val keywords = keywordsParam(filterSheetHost.selection.filters)
        val region = regionParam(filterSheetHost.selection.filters)
        val period = periodParam(filterSheetHost.selection.filters)
        val floorIds = floorIdsParam(filterSheetHost.selection.filters)
        val storeIds = storeIdsParam(filterSheetHost.selection.filters)
        val lengthIds = lengthIdsParam(filterSheetHost.selection.filters)
        // Filled by the same regionParam call as region, so both arguments always carry the same
        // value.
        val searchRegion = regionParam(filterSheetHost.selection.filters)
        val priceStep = priceStepParam(filterSheetHost.selection.filters)

        // Arguments are positional and must stay in the order searchProducts declares; "PRODUCT"
        // is fixed for this screen.
        shopApi.searchProducts(
            keyword,
            sort,
            categoryIds,
            buildingIds,
            minPrice,
            maxPrice,
            newArrival,
            discount,
            freeShipping,
            dispatchedFlag,
            sameDay,
            sample,
            returnable,
            colorIds,
            shopId,
            photoReview,
            "PRODUCT",
            sizes,
            fits,
            materialIds,
            patternIds,
            seasonIds,
            styleIds,
            detailIds,
            keywords,
            region,
            period,
            floorIds,
            storeIds,
            lengthIds,
            searchRegion,
            priceStep?.toString(),
            wholesaleFlag(filterSheetHost.selection.filters),
            startDateParam(filterSheetHost.selection.filters),
            endDateParam(filterSheetHost.selection.filters)
        ).onApiResultInViewModelScope(
            onSuccess = { result ->
                _pages.value = Pair(result.pagination.totalCount, result.pagination.totalPage)
            }
        )
    }

    /**
     * Ids of the first five category codes, matching the start of the category group built in
     * init.
     */
    companion object {
        fun defaultCategoryIds(): List<Long> = listOf(
            OutfitRepository.CategoryCode.firstCategory().id,
            OutfitRepository.CategoryCode.secondCategory().id,
            OutfitRepository.CategoryCode.thirdCategory().id,
            OutfitRepository.CategoryCode.fourthCategory().id,
            OutfitRepository.CategoryCode.fifthCategory().id
        )
    }
}
