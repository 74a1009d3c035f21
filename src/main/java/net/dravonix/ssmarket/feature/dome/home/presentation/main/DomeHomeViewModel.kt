/*
 * Drives a home screen: each load method starts a collection of a source flow in viewModelScope
 * and writes what arrives into a LiveData or StateFlow field that the screen observes. The filter
 * tabs are built once in init, and loadGoodsPage later reads the resulting filter state together
 * with currentPage to request one page of search results. loadBalance branches on the user plan: a
 * successful result for premium or trial users goes on to loadProducts, while every other result
 * is published directly. One-off actions, such as the upload decision and the snackbars, go out as
 * events, and the filter, dialog and value-sink behaviour comes from injected hosts.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.UiEvent as ActionEvent
import app.network.CatalogSource
import app.network.BannerItem2 as BannerItem
import app.network.BannerRepository
import app.network.BestGoodsList
import app.network.DialogHost
import app.network.DomeBuyingBalanceSource
import app.network.GoodsList
import app.network.BestGoodsRepository as GoodsRepository
import app.network.ImageUrlResolver
import app.network.LookupSource
import app.network.OrderSource
import app.network.PlanResolver
import app.network.PremiumStoreData
import app.network.ProbeChecker
import app.network.GoodsList as ProductSection
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import app.network.WeekReservationData as RemainingQuota
import app.network.ApiResponse
import kotlinx.coroutines.flow.Flow
import app.network.ResultWrapper
import app.network.SavedStateProperty
import app.network.StaffRefreshState
import app.network.ValueSink

/**
 * Interface delegation with `by` forwards every FilterDelegate, DialogHost and ValueSink member
 * that this class does not override to filterSheetHost, dialogHost and orderHost, so those hosts
 * hold that state.
 */
class DomeHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val playbackOrder: OrderSource,
    internal val balanceSource: DomeBuyingBalanceSource,
    internal val lookupSource: CatalogSource,
    private val apiService: LookupSource,
    private val imageResolver: ImageUrlResolver,
    internal val goodsRepository: GoodsRepository,
    internal val probeChecker: ProbeChecker,
    internal val resourceIds: FilterDataProviderV2,
    private val dialogHost: DialogHost,
    internal val valueSink: BannerRepository,
    internal val orderHost: ValueSink,
    val filterSheetHost: FilterDelegate
) : BaseViewModel(savedStateHandle), FilterDelegate by filterSheetHost, DialogHost by dialogHost, ValueSink by orderHost {

    /** The premium home settings source under the name RefreshWithSnackbar calls. */
    internal val imageUrlResolver: ImageUrlResolver get() = imageResolver

    internal var isInitialLoadDone = false
    internal var isPopupShown = false

    /**
     * Delegated to SavedStateProperty with the saved-state handle, this key and a default of
     * false.
     */
    var isRankMetricBottomSheetOpen: Boolean by SavedStateProperty(
        savedStateHandle,
        "DomeHomeFragment.KEY_IS_RANK_METRIC_BOTTOM_SHEET_OPEN",
        false
    )

    var isRankMetricTabPosition: Int by SavedStateProperty(
        savedStateHandle,
        "DomeHomeFragment.KEY_IS_RANK_METRIC_TAB_POSITION",
        0
    )

    internal val _showContent = MutableStateFlow(true)
    internal val showContent: StateFlow<Boolean> = _showContent.asStateFlow()

    internal val bestGoodsList = MutableLiveData<BestGoodsList>()
    internal val staffRefreshState = MutableLiveData<ResultWrapper<StaffRefreshState>>()
    internal val balanceResult = MutableLiveData<ResultWrapper<PremiumStoreData>>()
    internal val goodsList = MutableLiveData<GoodsList>()
    internal val productSection = MutableLiveData<ProductSection>()
    internal val extraProductSection = MutableLiveData<ProductSection>()

    /** Answer to the Top30 auto-register request (LoadStateHandler publishes it). */
    internal val responseState = MutableLiveData<ApiResponse>()

    /** Answer to the Top30 hide request (ErrorStateHandler publishes it). */
    internal val resultState = MutableLiveData<ApiResponse>()

    /**
     * Starts at 1. loadGoodsPage sends whatever value this holds at call time, so it must be set
     * to the wanted page before that call.
     */
    internal var currentPage = 1L

    /** True from a page request until its result arrives, so scrolling asks for one page at a time. */
    internal var isLoadingMore = false

    /**
     * Null until a list is assigned, which keeps "not loaded yet" apart from an empty list.
     */
    internal val _bannerItems = MutableStateFlow<List<BannerItem>?>(null)
    internal val bannerItems: StateFlow<List<BannerItem>?> = _bannerItems.asStateFlow()

    internal val _iconItems = MutableStateFlow<List<BannerItem>?>(null)
    internal val iconItems: StateFlow<List<BannerItem>?> = _iconItems.asStateFlow()

    internal val _mergedItems = MutableStateFlow<List<BannerItem>?>(null)
    internal val mergedItems: StateFlow<List<BannerItem>?> = _mergedItems.asStateFlow()

    // Flag derived from the icon and merged item lists together
    internal val areItemsLoaded: StateFlow<Boolean> = combine(
        iconItems,
        mergedItems,
        NonNullListPredicate()
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    /**
     * Filter state is initialised first, and only then does collection of the category tab group
     * start.
     */
    init {
        val filters = listOf(
            resourceIds.createGoodsInfoTabGroup(
                GoodsInfoType.SaleProduct,
                GoodsInfoType.RecentProduct,
                GoodsInfoType.ExcludeSoldOutProduct
            ),
            resourceIds.createCategoryEmptyTabGroup(),
            resourceIds.createDomeDomeHomeSortTabGroup()
        )
        // The three flags switch off the style, goods-detail-info and size tabs, leaving only the
        // three groups built above.
        initFilterState(filters, useStyleTab = false, useGoodsDetailInfoTab = false, useSizeTab = false)
        // The collecting job is handed to the filter sheet host so it can manage its lifetime
        filterSheetHost.fetchJob = viewModelScope.launch {
            // The collector receives this view model, so each emitted category group is applied to
            // this instance until the job is cancelled or viewModelScope ends.
            resourceIds.createDomeCategoryTabGroup().collect(CategoryEventCollector(this@DomeHomeViewModel))
        }
    }

    /**
     * Each call starts another collection, so repeated calls run side by side. Loading is ignored,
     * which keeps the previous list on screen. A Failure writes its error value into the same
     * LiveData, so observers receive a BestGoodsList either way.
     */
    fun loadBestGoods() {
        lookupSource.getBestGoods()
            .onEach {
                when (it) {
                    ResultWrapper.Loading -> Unit

                    is ResultWrapper.Success -> bestGoodsList.value = it.data

                    is ResultWrapper.Failure -> bestGoodsList.value = it.error
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Every wrapper, Loading included, is published unchanged. The store id is read once, when the
     * call is made.
     */
    fun loadStaffRefreshState() {
        apiService.lookup(PlanResolver.getStoreId())
            .onEach { staffRefreshState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Loading and Failure always reach balanceResult. On Success, a premium or trial plan hands
     * the result to loadProducts and leaves balanceResult untouched, while any other plan
     * publishes the Success itself.
     */
    fun loadBalance() {
        balanceSource.topInfo()
            .onEach {
                when (it) {
                    ResultWrapper.Loading, is ResultWrapper.Failure -> balanceResult.value = it

                    is ResultWrapper.Success -> if (PlanResolver.getUserPlan().isPremiumOrTrial()) {
                        loadProducts(it)
                    } else {
                        balanceResult.value = it
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Decides whether the upload may start. A count of 3 emits ON_POSSIBLE_UPLOAD at once. A count
     * of 0 shows the zero-quota alert first. A Failure also emits ON_POSSIBLE_UPLOAD, so a failed
     * check does not block the upload.
     */
    fun checkUploadQuota() {
        playbackOrder.getWeekReservation(null, null)
            .onEach {
                when (it) {
                    ResultWrapper.Loading -> Unit

                    is ResultWrapper.Success -> {
                        val remainingQuota: RemainingQuota = it.data

                        // A count of 0 (or below) falls through to the alert branch.
                        if (remainingQuota.content.count > 0L) {
                            emitEvent(ActionEvent(EVENT_ON_POSSIBLE_UPLOAD))
                        } else {
                            // Ask the user first; only the first choice continues to the upload
                            val selected: Int = awaitEvent(ActionEvent(EVENT_SHOW_UPLOAD_ZERO_ALERT))
                            if (selected == 0) {
                                emitEvent(ActionEvent(EVENT_ON_POSSIBLE_UPLOAD))
                            }
                        }
                    }

                    is ResultWrapper.Failure -> emitEvent(ActionEvent(EVENT_ON_POSSIBLE_UPLOAD))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Returns the companion's two ids, widened to List<Long?>.
     */
    fun defaultDateRangeIds(): List<Long?> =
        filterIdList()

    /**
     * The goods page [currentPage] for the search word and the filters set at init: categories,
     * sort, and the sale / recent / sold-out switches of the goods info group.
     */
    fun loadGoodsPage(): Flow<ResultWrapper<out GoodsList>> {
        // The result is returned uncollected, so the caller collects it and owns the isLoadingMore
        // bookkeeping around it.
        val parameter = filterState.value.parameter
        // Null flags are passed through as null: an excludeSoldOut of true becomes false, while
        // null stays null.
        return playbackOrder.searchGoods(
            filterState.value.query,
            parameter.ncdIdxList,
            parameter.sort,
            parameter.isRecentProduct,
            parameter.isSaleProduct,
            // The filter says "exclude sold out", the request asks whether to include them.
            parameter.excludeSoldOut?.not(),
            currentPage
        )
    }

    fun requestRefresh() {
        viewModelScope.launch {
            // The refreshing indicator is turned on before the probe and off once it returns,
            // whatever the outcome.
            setRefreshing(true)
            val isRefreshed = probeChecker.probe(true)
            setRefreshing(false)
            // The snackbar text depends only on the boolean returned by the probe.
            if (isRefreshed) emitSnackBar(R.string.loc_ggurumi_2)
            else emitSnackBar(R.string.loc_text_1898)
        }
    }

    internal fun loadProducts(result: ResultWrapper.Success<PremiumStoreData>) {
        // Each emission of image URLs is handed to ProductLoadHandler together with the balance
        // result and this view model, and each call starts a new collection.
        imageResolver.imageUrls()
            .onEach(ProductLoadHandler(result, this))
            .launchIn(viewModelScope)
    }

    companion object {
        private const val EVENT_ON_POSSIBLE_UPLOAD = "ON_POSSIBLE_UPLOAD"
        private const val EVENT_SHOW_UPLOAD_ZERO_ALERT = "SHOW_UPLOAD_ZERO_ALERT"

        /** The ids of the first two date ranges given to the filter sheet at init. */
        @JvmStatic
        fun filterIdList(): List<Long> =
            listOf(GoodsInfoType.SaleProduct.id, GoodsInfoType.RecentProduct.id)
    }
}
