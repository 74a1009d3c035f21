package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BannerState
import app.network.DefaultResponse
import app.network.PartnerService
import app.network.ProductRecommendationApi
import app.network.RecentSearchDao
import app.network.RemoteBinder
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.ServiceType
import app.network.ServicesAvailabilityRepository
import app.network.ShopApi
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitRepositoryVipAd
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

/**
 * 검색 메인: 인기 검색어 (keywordRepository), 실시간 트렌드 키워드와 그 상품, 추천 상품 목록 (페이지),
 * 고정형 VIP 광고, 입점 요청 (tradeRepository), 렌즈 진입 여부.
 */
class SomeSearchMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val keywordRepository: ShopApi,
    val recentKeywordRepository: RecentSearchDao,
    val tradeRepository: PartnerService,
    private val productFeedApi: ProductRecommendationApi,
    private val vipAdRepository: RetrofitRepositoryVipAd,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository,
    private val zzimManagerDelegate: ZzimManagerDelegate
) : BaseViewModel(savedStateHandle), ZzimManagerDelegate by zzimManagerDelegate {

    /** The trend keywords and their goods; [trendKeywordGoods] is null until loaded. */
    data class TrendKeywordState(val trendKeywordGoods: RemoteBinder? = null)

    // region 로딩 관련
    private var isVipAdLoading = false
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var page = 1
    var isTradeRequesting = false
    // endregion

    /** 인기 검색어; null when the load failed. */
    val popularKeywordsFlow = MutableStateFlow<BannerState?>(null)

    val trendKeywordState = MutableStateFlow(TrendKeywordState())
    val trendKeywordGoodsFlow: Flow<RemoteBinder?> = trendKeywordState.map { it.trendKeywordGoods }

    private val mldSearchMainResult = MutableLiveData<ResultGetSearch>()
    val ldSearchMainResult: LiveData<ResultGetSearch> get() = mldSearchMainResult

    internal val mldShowLensTooltip = MutableLiveData(false)
    val ldShowLensTooltip: LiveData<Boolean> get() = mldShowLensTooltip

    /** Whether the image search (lens) may be opened. */
    internal val lensEntryFlag = MutableStateFlow(false)

    /** The fixed VIP ad of the search main; Loading until its first answer. */
    private val mutableVipAdFlow = MutableStateFlow<ResultWrapper<DefaultResponse>>(ResultWrapper.Loading)
    val vipAdFlow: StateFlow<ResultWrapper<DefaultResponse>> = mutableVipAdFlow.asStateFlow()

    init {
        initZzimManagerDelegate { message, _ -> emitSnackBar(message) }
        reloadVipAd()
    }

    /** The next page of the recommended goods (60 a page). */
    fun fetchGoods() {
        onApiResultInViewModelScope(
            networkRequest(false) { productFeedApi.getSearchProductRecommendation(page.toLong(), 60L, true) },
            onSuccess = { response ->
                response.outputItems.forEach { it.layoutType = "searchMenuList" }
                isRefreshing = false
                mldSearchMainResult.value = response
            },
            onFailure = { response ->
                isRefreshing = false
                mldSearchMainResult.value = response
            }
        )
    }

    /** 실시간 트렌드 키워드와 키워드별 상품; the first keyword is selected. */
    fun loadTrendKeywordGoods() {
        onApiResultInViewModelScope(
            keywordRepository.fetchBatch(),
            onSuccess = { response ->
                response.fire()
                val sections = response.items.map { group ->
                    group.outputItems.forEach { it.layoutType = "searchMenuTrend" }
                    RemoteBinder.Section(group.keyword, group.outputItems)
                }
                val goods = if (sections.isEmpty()) RemoteBinder.empty() else RemoteBinder(sections, sections.first().keyword)
                trendKeywordState.update { it.copy(trendKeywordGoods = goods) }
            },
            onFailure = {
                trendKeywordState.update { it.copy(trendKeywordGoods = null) }
            }
        )
    }

    /** The VIP ad again, without callbacks (the adapter gets it through [vipAdFlow]). */
    fun reloadVipAd() {
        checkVipAdStatus(null, null)
    }

    /**
     * Loads the VIP ad. With [onLoaded] (a reload from the ad's refresh button) the order is
     * onLoaded, then the state update, then [onFinished]; a failure then keeps the earlier ad and
     * shows the error.
     */
    fun checkVipAdStatus(onLoaded: (() -> Unit)?, onFinished: (() -> Unit)?) {
        if (isVipAdLoading) {
            emitSnackBar(ResourceIds2.StringIds.loc_text_816)
            return
        }
        val previousResult = vipAdFlow.value
        vipAdRepository.getSomeSearchVipAd().onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    isVipAdLoading = true
                    if (onLoaded == null) mutableVipAdFlow.value = result
                }
                is ResultWrapper.Success -> {
                    isVipAdLoading = false
                    result.data.trackingName = "searchMenuVipBanner"
                    onLoaded?.invoke()
                    mutableVipAdFlow.value = result
                    onFinished?.invoke()
                }
                is ResultWrapper.Failure -> {
                    isVipAdLoading = false
                    if (onLoaded != null) {
                        mutableVipAdFlow.value = previousResult
                        emitSnackBar(result.data.message())
                    } else {
                        mutableVipAdFlow.value = result
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /** Opens the lens ([onEnter]) when the image search is available to the member. */
    fun requestLensEntry(onEnter: () -> Unit) {
        viewModelScope.launch {
            lensEntryFlag.value = servicesAvailabilityRepository.isAvailable(ServiceType.SINSANG_LENS)
            onEnter()
        }
    }

    internal suspend fun loadLensAvailability() {
        val available = servicesAvailabilityRepository.isAvailable(ServiceType.SINSANG_LENS)
        lensEntryFlag.value = available
        mldShowLensTooltip.value = available
    }
}
