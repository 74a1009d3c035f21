package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AdPlacement
import app.network.ApiResponse2
import app.network.BannerState
import app.network.CartRepository3
import app.network.DefaultResponse
import app.network.ItemRepository
import app.network.PartnerService
import app.network.PopupConfigHolder
import app.network.ProductFeedApi
import app.network.RecentSearchDao
import app.network.RemoteBinder
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.SearchState
import app.network.ServicesAvailabilityRepository
import app.network.ShopApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitRepositoryVipAd
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

class SomeSearchMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopApi: ShopApi,
    private val productFeedApi: ProductFeedApi,
    private val cartRepository: CartRepository3,
    private val popupConfigHolder: PopupConfigHolder,
    private val itemRepository: ItemRepository,
    private val partnerService: PartnerService,
    private val vipAdRepository: RetrofitRepositoryVipAd,
    private val recentSearchDao: RecentSearchDao,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository,
    private val zzimManagerDelegate: ZzimManagerDelegate
) : BaseViewModel(savedStateHandle), ZzimManagerDelegate by zzimManagerDelegate {

    companion object {

    }

    // region 로딩 관련
    private var isVipAdLoading = false
    private var isLoadFailed = false
    private var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    private var currentPage = 1
    // endregion

    private val _searchState = MutableStateFlow(SearchState())
    val searchState = _searchState.asStateFlow()

    private val _isVipAdVisible = MutableStateFlow(false)
    val isVipAdVisible = _isVipAdVisible.asStateFlow()

    private val _bannerFlow = MutableSharedFlow<BannerState>()
    val bannerFlow = _bannerFlow.asSharedFlow()

    private val _listFlow = MutableSharedFlow<RemoteBinder?>()
    val listFlow = _listFlow.asSharedFlow()

    private val _searchResult = MutableLiveData<ResultGetSearch?>()
    val searchResult: LiveData<ResultGetSearch?> get() = _searchResult

    private val _vipAdLive = MutableLiveData<Boolean?>()
    val vipAdLive: LiveData<Boolean?> get() = _vipAdLive

    val mappedSearch = MappingFlow(searchState).distinctUntilChanged()

    init {
        viewModelScope.launch {
            _isVipAdVisible.update { servicesAvailabilityRepository.checkAvailability(AdPlacement.SINSANG_LENS) }
        }

        initZzimManagerDelegate { message, duration -> emitCustomSnackBar(message, duration) }
    }

    fun loadVipAd(onLoaded: (() -> Unit)? = null, onFinished: (() -> Unit)? = null) {
        if (isVipAdLoading) {
            emitSnackBar(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // onLoaded가 있으면 실패 시 로딩 이전 결과로 되돌린다
        var loadingState: ResultWrapper<ApiResponse2>? = null
        // Captured before the flow starts, so the Loading branch can remember what was shown
        // before this load replaced it.
        val previousResult = searchState.value.vipAdResult

        vipAdRepository.getSomeSearchVipAd().onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    isVipAdLoading = true
                    // Only a caller-driven reload saves the previous result; Failure then writes
                    // it back, and that branch uses loadingState!! on the assumption that Loading
                    // always came before Failure.
                    if (onLoaded != null) loadingState = previousResult

                    // Loading is written into the state too, so observers see the in-progress ad
                    // instead of stale data.
                    _searchState.update { it.copy(vipAdResult = result) }
                }
                is ResultWrapper.Success -> {
                    isVipAdLoading = false

                    // The banner always sits at position 0 with the fixed layout type, set before
                    // the result reaches the state, so observers never see it without these
                    // fields.
                    result.data.updatePosition(0)
                    result.data.updateLayoutType("searchMenuVipBanner")

                    // With onLoaded the order is onLoaded, then the state update, then onFinished,
                    // so onFinished runs after the new result is in place.
                    if (onLoaded != null) {
                        onLoaded.invoke()
                        _searchState.update { it.copy(vipAdResult = result) }
                        onFinished?.invoke()
                    } else {
                        _searchState.update { it.copy(vipAdResult = result) }
                        // Without a callback, an empty ad list falls through to loading the search
                        // list, so the screen still gets content.
                        if (result.data.content().items().isEmpty()) {
                            loadSearchList()
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    isVipAdLoading = false

                    // With a callback, a failure restores the earlier ad and shows the error
                    // message; the cast assumes the error is a DefaultResponse.
                    if (onLoaded != null) {
                        _searchState.update { it.copy(vipAdResult = loadingState!!) }
                        emitSnackBar((result.error as DefaultResponse).getMeta().message())
                    } else {
                        _searchState.update { it.copy(vipAdResult = result) }
                        // Without a callback, a failure is stored as-is and the search list still
                        // loads, as in the empty-ad case.
                        loadSearchList()
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun loadSearchList() {
        onApiResultInViewModelScope(
            shopApi.searchBatch(),
            onSuccess = { response ->
                response.groups.onEachIndexed { index, group ->
                    group.outputItems.forEach {
                        // Positions are 1-based group indexes stored as strings; every item in the
                        // second group gets "2".
                        it.position = (index + 1).toString()
                        it.layoutType = "searchMenuTrend"
                    }
                }

                val listResult = if (response.groups.isNotEmpty()) {
                    val listItems = response.groups.map {
                        RemoteBinder.Item(
                            outputSectionTitle = it.title(),
                            outputSectionDesc = it.subtitle(),
                            outputItems = it.outputItems
                        )
                    }
                    // The title of the first group goes with the list; because groups is not empty
                    // here, the "" fallback is not reached.
                    val firstCategoryTitle = response.groups.firstOrNull()?.title() ?: ""
                    RemoteBinder(listItems, firstCategoryTitle)
                } else {
                    // With no groups, null is emitted and stored, the same as a failed request, so
                    // observers handle both through one null case.
                    null
                }
                _listFlow.emit(listResult)

                _searchState.update { it.copy(listResult = listResult) }
            },
            onFail = {
                _listFlow.emit(null)

                _searchState.update { it.copy(listResult = null) }
            }
        )
    }

    fun loadNextPage() {
        // Paging goes on only while loadingInfo is MORE; in this class it starts as MORE and is
        // never changed.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        // After a failure, further page requests are blocked and only a toast is shown until a
        // later response clears isLoadFailed.
        if (isLoadFailed) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // currentPage is not advanced here, so every call asks for the same page.
        onApiResultInViewModelScope(
            productFeedApi.getList(currentPage),
            {
                // The first callback only sets isLoadFailed, and that flag blocks later calls.
                isLoadFailed = true
            },
            { response ->
                response.outputItems.forEach {
                    it.layoutType = "searchMenuList"
                }

                setRefreshing(false)
                isLoadFailed = false

                _searchResult.value = response
            },
            { response ->
                isLoadFailed = false
                setRefreshing(false)

                _searchResult.value = response
            }
        )
    }

    fun refreshVipAd(onDone: () -> Unit = {}) {
        viewModelScope.launch {

            popupConfigHolder.dismissPopup(forceLoad = false)
            onDone()

        }
    }


    fun updateSearch(onDone: () -> Unit = {}) {
        // The cart is refreshed only when vipAdLive is true; the flag is reset after the refresh,
        // and onDone runs after both steps.
        if (_vipAdLive.value == true) {
            viewModelScope.launch {

                cartRepository.refreshCart(false)
                _vipAdLive.value = false
                onDone()

            }
            return
        }
        // When no refresh is pending, onDone runs right away.
        onDone()
    }
}
