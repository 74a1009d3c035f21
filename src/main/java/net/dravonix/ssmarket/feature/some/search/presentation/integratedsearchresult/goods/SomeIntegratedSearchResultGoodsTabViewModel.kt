/*
 * Drives the goods tab of an integrated search result screen: it builds filtered search requests,
 * loads a fallback recommendation feed, fetches background ads tied to a product and decides
 * whether to raise an image download popup. Search and recommendation requests share one
 * `isLoadingMore` guard and a page counter plus `LoadingInfo` state that callers advance between
 * calls. Results are published through `LiveData`, while popup and ad state go through
 * `StateFlow`. `filterSheetHost` must be assigned before any search, brand group or ad call,
 * because those calls read the search word and filter conditions from it.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.backad.BackAdViewModel
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil.LoadingInfo
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalFragment3
import app.network.ArgKeys
import app.network.DateUtils
import app.network.DiffReader
import app.network.FilterSheetHost
import app.network.KeySource
import app.network.KeyedRequest
import app.network.PopupConfigHolder
import app.network.PopupKind
import app.network.ProductFeedApi
import app.network.RecentSearchDao
import app.network.Repository
import app.network.ResourceIds2.StringIds
import app.network.ResultBrandGroups
import app.network.ResultGetSearch
import app.network.ServicesAvailabilityRepository
import app.network.ShopApi
import app.network.StoreItem2
import app.network.TimeSyncManager
import app.network.TreeUtils
import app.network.categoryName
import app.network.decodeFlag
import app.network.excludedKeywords
import app.network.formatMax
import app.network.formatMin
import app.network.includedKeywords
import app.network.isFlagA
import app.network.isFlagB
import app.network.isFlagC
import app.network.isFlagD
import app.network.isFlagE
import app.network.isFlagF
import app.network.isFlagG
import app.network.lengthsA
import app.network.lengthsB
import app.network.optionIdsA
import app.network.optionIdsB
import app.network.optionIdsC
import app.network.optionIdsD
import app.network.optionIdsE
import app.network.optionIdsF
import app.network.sizes
import app.network.styleIds
import app.network.summary
import app.network.zzimIds

@HiltViewModel
class SomeIntegratedSearchResultGoodsTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: Repository,
    val shopApi: ShopApi,
    private val productFeedApi: ProductFeedApi,
    val recentSearchDao: RecentSearchDao,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository,
    private val popupConfigHolder: PopupConfigHolder,
) : BaseViewModel(savedStateHandle), BackAdViewModel {

    /**
     * Exposed as a read-only `StateFlow` and starts as an empty list.
     */
    private val _keywords = MutableStateFlow<List<String>>(emptyList())
    val keywords: StateFlow<List<String>> = _keywords.asStateFlow()

    /** 검색 결과 */
    private val _searchResult = MutableLiveData<ResultGetSearch>()
    val searchResult: LiveData<ResultGetSearch> = _searchResult

    /** 검색 결과 브랜드/그룹 */
    var brandGroups: ResultBrandGroups = ResultBrandGroups()

    /**
     * One flag for both search and recommendation loading, so a pending request of either kind
     * blocks the other and raises a toast instead.
     */
    var isLoadingMore: Boolean = false

    /** 검색결과 리스트 로딩 정보 */
    var searchLoadingInfo: LoadingInfo = LoadingInfo.MORE
    /**
     * Starts at `NODATA`, so `loadRecommendations` does nothing until something else sets this to
     * `MORE`.
     */
    var relatedLoadingInfo: LoadingInfo = LoadingInfo.NODATA

    /**
     * Neither page counter is advanced here; callers must increment them between loads.
     * `searchPage` is sent as a `Long` to the search call and as an `Int` to the brand group call.
     */
    var searchPage = 1
    var relatedPage = 1

    /**
     * Accessing this before assignment throws `UninitializedPropertyAccessException`, so
     * `fetchBackAd`, `loadSearchResult` and `loadBrandGroups` all require it to be set first.
     */
    lateinit var filterSheetHost: FilterSheetHost

    /**
     * LENS 팝업 활성화 여부
     */
    private val _imageDownloadPopup = MutableStateFlow(false)
    val imageDownloadPopup: StateFlow<Boolean> = _imageDownloadPopup.asStateFlow()
    /**
     * Stays false until the second availability request in `init` completes, so
     * `checkImageDownloadPopup` returns early if it runs before then.
     */
    private var isRmbsPromotionOn = false

    /**
     * The two availability checks run one after the other in a single coroutine. The lens popup
     * flag is therefore published before the promotion flag is stored.
     */
    init {
        // 팝업 정책 체크 (최초 1회)
        viewModelScope.launch {
            _imageDownloadPopup.update {
                servicesAvailabilityRepository.fetchAvailability(PopupKind.SINSANG_LENS)
            }
            isRmbsPromotionOn =
                servicesAvailabilityRepository.fetchAvailability(PopupKind.RMBS_PROMOTION)
        }
    }

    /**
     * Receives recommendation feed pages, which are shown when the search itself has nothing to
     * display.
     */
    private val _emptyResult = MutableLiveData<ResultGetSearch>()
    val emptyResult: LiveData<ResultGetSearch> = _emptyResult

    /** 배경광고 플랫폼 상품 */
    override var backAdPurposeGoods: StoreItem2? = null
    /**
     * Holds the `Job` returned by the ad request so the `BackAdViewModel` side can track it.
     */
    override var backAdFetchJob: Job? = null

    /** 배경광고 UI 상태 */
    override val backAdUiState = MutableStateFlow<BackAdUiState?>(null)

    /**
     * 배경광고 호출
     */
    override fun fetchBackAd(goods: StoreItem2): Job? {
        // Returns null and sends no request when the search word is null or empty. Otherwise the
        // ad response is given a total count of 0 and banner area "OBA" before it is wrapped into
        // UI state.
        return filterSheetHost.getOptions().value.searchWord?.takeIf { it.isNotEmpty() }?.let { kw ->
            onApiResultInViewModelScope(
                shopApi.getBackAd(goods.goodsCode, kw),
                onSuccess = { res ->
                    ResultGetSearch.setTotalCount(res, 0)
                    res.setBannerArea("OBA")

                    backAdUiState.update {
                        // `pageIndex` cycles through 0..2 as `goodsIndex` rises from 1. For
                        // example, index 1 gives 0, 5 gives (4 % 3) = 1, and 9 gives (8 % 3) = 2.
                        BackAdUiState(
                            goods = goods,
                            pageIndex = ((goods.goodsIndex - 1) % 3),
                            list = res.outputItems,
                            dialogTitleRid = StringIds.loc_sinsang_ad_14,
                            dialogContentRid = StringIds.loc_sinsang_ad_7
                        )
                    }
                })
        }
    }

    /**
     * Only forwards to the interface's default behaviour.
     */
    override fun tryFetchBackAd() {
        super.tryFetchBackAd()
    }

    /**
     * Returns silently unless more search pages are expected. A repeated call while any load is
     * running shows a toast and sends nothing.
     */
    fun loadSearchResult() {
        if (searchLoadingInfo != LoadingInfo.MORE) return
        if (isLoadingMore) {
            emitToast(StringIds.loc_text_816)
            return
        }

        // Fires a separate brand group request on every search page load, before the search
        // request itself is built.
        loadBrandGroups()

        // Takes the search word from the options state, using "" when it is null. Every filter
        // argument below comes from `getSelectedFilter().conditions`, which is read again for each
        // one.
        val p1 = searchPage.toLong()
        val p2 = filterSheetHost.getOptions().value.searchWord ?: ""
        // Each of `p3` through `p27` is extracted from the same condition set by its own helper,
        // and they are passed to `getSearchResult` in exactly this positional order.
        val p3 = categoryName(filterSheetHost.getSelectedFilter().conditions)
        val p4 = TreeUtils.toIdList(filterSheetHost.getSelectedFilter().conditions)
        val p5 = zzimIds(filterSheetHost.getSelectedFilter().conditions)
        val p6 = formatMin(filterSheetHost.getSelectedFilter().conditions)
        val p7 = formatMax(filterSheetHost.getSelectedFilter().conditions)
        val p8 = isFlagA(filterSheetHost.getSelectedFilter().conditions)
        val p9 = isFlagB(filterSheetHost.getSelectedFilter().conditions)
        val p10 = isFlagC(filterSheetHost.getSelectedFilter().conditions)
        val p11Args = arrayOf<Any?>(filterSheetHost.getSelectedFilter().conditions)
        val p11Key = ArgKeys.next()
        // The result is cast to a nullable Boolean and used as the eleventh search argument. A
        // null result is passed on unchanged.
        val p11 = decodeFlag(
            p11Args, ArgKeys.next(), -1109110095, ArgKeys.next(), 1109110097, ArgKeys.next(), p11Key
        ) as Boolean?
        val p12 = isFlagD(filterSheetHost.getSelectedFilter().conditions)
        val p13 = isFlagE(filterSheetHost.getSelectedFilter().conditions)
        val p14 = isFlagF(filterSheetHost.getSelectedFilter().conditions)
        val p15 = styleIds(filterSheetHost.getSelectedFilter().conditions)
        val p16 = includedKeywords(filterSheetHost.getSelectedFilter().conditions)
        val p17 = excludedKeywords(filterSheetHost.getSelectedFilter().conditions)
        val p18 = optionIdsA(filterSheetHost.getSelectedFilter().conditions)
        val p19 = optionIdsB(filterSheetHost.getSelectedFilter().conditions)
        val p20 = optionIdsC(filterSheetHost.getSelectedFilter().conditions)
        val p21 = optionIdsD(filterSheetHost.getSelectedFilter().conditions)
        val p22 = optionIdsE(filterSheetHost.getSelectedFilter().conditions)
        val p23 = sizes(filterSheetHost.getSelectedFilter().conditions)
        val p24 = summary(filterSheetHost.getSelectedFilter().conditions)
        val p25 = lengthsA(filterSheetHost.getSelectedFilter().conditions)
        val p26 = lengthsB(filterSheetHost.getSelectedFilter().conditions)
        val p27 = optionIdsF(filterSheetHost.getSelectedFilter().conditions)

        // Items are tagged with the "searchResultList" layout type before being published. On
        // error the error result is still posted to `searchResult`, and both paths clear the
        // loading flag and the refresh indicator.
        onApiResultInViewModelScope(
            shopApi.getSearchResult(
                p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18,
                p19, p20, p21, p22, p23, p24, p25, p26, p27,
                isFlagG(filterSheetHost.getSelectedFilter().conditions)
            ),
            onLoading = { isLoadingMore = true },
            onSuccess = { res ->
                res.outputItems.forEach { it.layoutType = "searchResultList" }
                isLoadingMore = false
                setRefreshing(false)
                _searchResult.value = res
            },
            onError = { res ->
                isLoadingMore = false
                setRefreshing(false)
                _searchResult.value = res
            }
        )
    }

    /**
     * 추천 결과 조회
     */
    fun loadRecommendations() {
        // Uses the same guards as `loadSearchResult` but reads `relatedLoadingInfo`. Its items are
        // tagged "searchEmptyList" and posted to `emptyResult`.
        if (relatedLoadingInfo != LoadingInfo.MORE) return
        if (isLoadingMore) {
            emitToast(StringIds.loc_text_816)
            return
        }

        onApiResultInViewModelScope(
            productFeedApi.getFeed(relatedPage),
            onLoading = { isLoadingMore = true },
            onSuccess = { res ->
                res.outputItems.forEach { it.layoutType = "searchEmptyList" }
                isLoadingMore = false
                setRefreshing(false)
                _emptyResult.value = res
            },
            onError = { res ->
                isLoadingMore = false
                setRefreshing(false)
                _emptyResult.value = res
            }
        )
    }

    /**
     * 브랜드/그룹 정보 조회
     */
    private fun loadBrandGroups() {
        // Unlike the search request, this reads the conditions from `getOptions().value.filter`
        // rather than from `getSelectedFilter()`. It also passes the search word as it stands,
        // possibly null.
        val p1 = TreeUtils.toIdList(filterSheetHost.getOptions().value.filter.conditions)
        val p2 = searchPage
        val p3 = filterSheetHost.getOptions().value.searchWord

        // 응답은 사용하지 않음
        onApiResultInViewModelScope(
            shopApi.getBrandGroups(p2, p3, p1),
            onSuccess = { },
            onError = { }
        )
    }

    /**
     * 이미지 다운로드 팝업 노출 조건을 체크하여 이벤트 발행
     */
    suspend fun checkImageDownloadPopup() {
        // Emits the popup event only when the promotion flag is on and the stored last-shown time
        // allows it. Otherwise nothing is emitted.
        if (isRmbsPromotionOn.not() || shouldShowImageDownloadPopup().not()) return

        emitEvent(KeyedRequest("EVENT_SINSANG_CHOICE_SEARCH_IMAGE_DOWNLOAD_POPUP"))
    }

    /**
     * 앱 내부 저장된 값 조회하여
     * 팝업이 보여지는지 여부를 체크
     */
    private suspend fun shouldShowImageDownloadPopup(): Boolean {
        // A missing last-shown value makes the result true, so the popup is allowed when it has
        // never been recorded.
        val lastShownMillis = popupConfigHolder.store.lastShownAt()
        return lastShownMillis?.let {
            // 마지막 노출 시각과 현재 시각 비교
            val lastShownArgs = arrayOf<Any?>(DateUtils.fromMillis(it))
            val lastShownKey = KeySource.next()
            val lastShownDate = DateUtils.dispatch(
                KeySource.next(), lastShownKey, KeySource.next(), lastShownArgs, KeySource.next(),
                -1399297355, 1399297358
            ) as Date
            // The current time comes from `TimeSyncManager` rather than the device clock, and goes
            // through the same conversion call as the stored time so the two dates are comparable.
            val todayArgs = arrayOf<Any?>(TimeSyncManager.now())
            val todayKey = KeySource.next()
            val todayDate = DateUtils.dispatch(
                KeySource.next(), todayKey, KeySource.next(), todayArgs, KeySource.next(),
                -1399297355, 1399297358
            ) as Date
            // The difference between today and the last shown date is dispatched through
            // `DiffReader`, and the popup is allowed once that `Long` result is at least 1.
            val diff = arrayOf<Any?>(DateUtils.diff(todayDate, lastShownDate))
            val key1 = SomeApprovalFragment3.nextKey()
            val key2 = SomeApprovalFragment3.nextKey()
            val key3 = SomeApprovalFragment3.nextKey()

            (DiffReader.dispatch(
                diff, -1983381390, key1, key2, SomeApprovalFragment3.nextKey(), 1983381390, key3
            ) as Long) >= 1L
        } ?: true
    }

    /**
     * Declared without members.
     */
    companion object
}
