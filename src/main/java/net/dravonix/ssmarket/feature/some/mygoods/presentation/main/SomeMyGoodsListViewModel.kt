/*
 * Backs a my-goods list screen. Construction registers six filter tab groups, then a coroutine
 * collects three remotely built tab groups one after another. Select, deselect and delete requests
 * go through GoodsRepository and are refused with a toast while isRefreshing() reports true. Each
 * request flow sets the refreshing flag on Loading and clears it on Success or Failure, so
 * overlapping requests are turned away. Results reach the UI only through the MutableLiveData
 * fields.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MIN_DATE
import app.network.ApiResponse
import x.AppResources
import app.network.BannerState
import x.CartActions
import x.CartDataSource
import x.CartResource
import x.ErrorEvent
import app.network.KeyedRequest as FilterEvent
import app.network.GoodsApi
import x.GoodsFolderEvent
import x.GoodsRepository
import x.GoodsSelectEvent
import x.GoodsSelection
import x.HeaderState
import x.SortRequest
import x.UiState

/**
 * Kotlin delegation forwards every CartDataSource, FilterDelegate and CartActions member to the
 * injected objects. Unqualified calls not declared here, such as initFilterState, fetchJob and
 * onEachApiInViewModelScope, resolve through BaseViewModel or these delegates.
 */
class SomeMyGoodsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val goodsRepository: GoodsRepository,
    private val goodsApi: GoodsApi,
    private val filterDataProvider: FilterDataProviderV2,
    cartDataSource: CartDataSource,
    filterDelegate: FilterDelegate,
    cartActions: CartActions
) : BaseViewModel(savedStateHandle), CartDataSource by cartDataSource, FilterDelegate by filterDelegate, CartActions by cartActions {

    val refreshing = MutableLiveData<Boolean>()

    /**
     * Writable only inside this class; observers get the read-only StateFlow from query, whose
     * first value is the empty string.
     */
    private val _query = MutableStateFlow<String>("")
    val query = _query.asStateFlow()

    /**
     * Both start at -1, below any valid index or positive id.
     */
    var selectedGoodsId: Long = -1
    var selectedIndex: Int = -1
    val selectedGoods = MutableLiveData<GoodsSelection>()
    val deselectedGoods = MutableLiveData<GoodsSelection>()
    val selectEvents = MutableLiveData<GoodsSelectEvent>()
    var pageIndex = 1
    var binderId = 0L
    val bannerState = MutableLiveData<BannerState>()
    var queueItemId = 0L
    var customActionValue: Long = 0
    val folderEvents = MutableLiveData<GoodsFolderEvent>()
    var isLoaded = false
    val headerState = MutableLiveData<HeaderState>()
    var uiState: UiState? = null
    var searchCount = 0

    val responses = MutableLiveData<ApiResponse>()
    /**
     * Starts holding null. onDeleteGoods posts an ErrorEvent carrying the deleted ids after a
     * successful delete, not after a failure.
     */
    val errorEvents = MutableLiveData<ErrorEvent?>(null)
    val goodsResponses = MutableLiveData<ApiResponse>()
    val sortRequests = MutableLiveData<SortRequest>()

    /** The my-goods list's pages (x.GoodsRepository.getMyGoods), collected by ListStateCollector. */
    val repository: GoodsRepository get() = goodsRepository
    val listState = MutableLiveData<SortRequest>()
    var loadingInProgress = false
    /** 1 shows the refresh spinner while a page loads. */
    var displayMode = 0

    init {
        // The same three info types go into this group. defaultGoodsIds returns only the first
        // two, SDelivery and HasOrdered.
        val goodsInfoTabGroup = filterDataProvider.createGoodsInfoTabGroup(
            GoodsInfoType.SDelivery,
            GoodsInfoType.HasOrdered,
            GoodsInfoType.SChoice,
        )
        // The list order here is the order the groups are passed in, with the info group first.
        // The style, goods-detail-info and size tabs are turned off.
        initFilterState(
            listOf<TabGroup>(
                goodsInfoTabGroup,
                filterDataProvider.createCategoryEmptyTabGroup(),
                filterDataProvider.createColorTabGroup(),
                filterDataProvider.createBuildingEmptyTabGroup(),
                filterDataProvider.createPriceTabGroup(),
                filterDataProvider.createRangeYearMonthTabGroup()
            ),
            myGoodsFolderId = 1L,
            rangeMinDate = DEFAULT_FILTER_MIN_DATE,
            useStyleTab = false,
            useGoodsDetailInfoTab = false,
            useSizeTab = false
        )

        // Loads the remote tab groups one after another.
        fetchJob = viewModelScope.launch {
            // Each collect suspends until its flow completes. So the building group starts loading
            // only after the category flow finishes, and the country group only after that. A flow
            // that never completes holds back the ones after it.
            filterDataProvider.createSomeCategoryTabGroup().collect(SomeMyGoodsListViewModelGClosure2(this@SomeMyGoodsListViewModel))
            filterDataProvider.createBuildingTabGroup().collect(SomeMyGoodsListViewModelGClosure4(this@SomeMyGoodsListViewModel))
            filterDataProvider.createMadeInCountryTabGroup().collect(SomeMyGoodsListViewModelGClosure(this@SomeMyGoodsListViewModel))
        }
    }

    fun refreshGoods() {
        // The flag is set to false at once, so a pull-to-refresh indicator stops without waiting
        // for the reload.
        refreshing.value = false
    }

    /**
     * Sets selectedGoods to info only after the repository reports Success.
     */
    fun onGoodsSelected(info: GoodsSelection) {
        if (isRefreshing()) {
            emitToast(AppResources.string.loc_text_816)
            return
        }

        goodsRepository.select(info).onEachApiInViewModelScope { resource ->
            when (resource) {
                is CartResource.Loading -> setRefreshing(true)
                is CartResource.Success -> {
                    setRefreshing(false)
                    selectedGoods.value = info
                }

                is CartResource.Failure -> {
                    setRefreshing(false)
                    val response = resource.response
                    // A meta code of 5001 becomes a keyed event carrying the server message
                    // instead of a toast. Any other failure code, for example 400, shows the
                    // message as a toast.
                    when (response.meta.code()) {
                        5001L -> {
                            emitEvent(
                                FilterEvent(
                                    "EVENT_DOME_ORDER_BAN_POPUP",
                                    response.meta.message()
                                )
                            )
                        }

                        else -> emitToast(response.meta.message())
                    }
                }
            }
        }
    }

    /**
     * Mirrors onGoodsSelected, but a Failure only clears the refreshing flag and shows nothing to
     * the user.
     */
    fun onGoodsDeselected(info: GoodsSelection) {
        if (isRefreshing()) {
            emitToast(AppResources.string.loc_text_816)
            return
        }

        goodsRepository.deselect(info).onEachApiInViewModelScope { resource ->
            when (resource) {
                is CartResource.Loading -> setRefreshing(true)
                is CartResource.Success -> {
                    setRefreshing(false)
                    deselectedGoods.value = info
                }

                is CartResource.Failure -> {
                    setRefreshing(false)
                }
            }
        }
    }

    /**
     * The whole id list goes to the repository in one request. On Success, the same list is
     * posted, for example ids [3, 7] become ErrorEvent([3, 7]).
     */
    fun onDeleteGoods(ids: List<Long>) {
        if (isRefreshing()) {
            emitToast(AppResources.string.loc_text_816)
            return
        }

        goodsRepository.delete(ids).onEachApiInViewModelScope { resource ->
            when (resource) {
                is CartResource.Loading -> setRefreshing(true)
                is CartResource.Success -> {
                    setRefreshing(false)
                    errorEvents.value = ErrorEvent(ids)
                }

                is CartResource.Failure -> {
                    setRefreshing(false)
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic makes this callable from Java as a static method on the class itself. A new
         * list is built on each call.
         */
        @JvmStatic
        fun defaultGoodsIds(): List<Long> {
            return listOf(
                GoodsInfoType.SDelivery.id,
                GoodsInfoType.HasOrdered.id
            )
        }
    }
}
