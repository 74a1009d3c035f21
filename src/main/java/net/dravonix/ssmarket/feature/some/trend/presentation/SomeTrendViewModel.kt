/*
 * Drives a trend screen. It reads the user's stored filters, turns them into a category, an age,
 * styles and a header, then requests the category's groups, brands, sections, keywords and the
 * first keyword's goods. Results go out through LiveData fields and one StateFlow. The filter
 * fields are kept in the SavedStateHandle. `refresh` depends on `loadTrendList` resolving those
 * filters before any trend request starts. Wish-list (zzim) actions are forwarded to an injected
 * delegate, and the refreshing flag, toasts and snackbars come from `BaseViewModel`.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ApiResponse
import app.network.CategoryButtonData
import app.network.ListScreen
import app.network.PageLoader
import net.dravonix.ssmarket.R
import app.network.RecentSearchDao
import app.network.ResultGetSearch
import app.network.SavedStateDelegateFactory
import app.network.SavedStateDelegateProvider
import app.network.SectionState
import app.network.StoreButtonData
import app.network.StoreItem2
import app.network.EmptyResponse2
import app.network.TrendData
import app.FilterType
import app.network.TrendRepository
import app.network.ZzimGoodsResponse
import app.network.StringProvider
import app.network.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toAgeUiModel
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toCategoryUiModel
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toStyleUiModel

/**
 * Implements `ZzimManagerDelegate` with `by zzimManagerDelegate`. The explicit overrides further
 * down also forward to that same instance, so both paths reach one delegate.
 */
@HiltViewModel
class SomeTrendViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val pageLoader: PageLoader,
    internal val trendRepository: TrendRepository,
    private val recentSearchDao: RecentSearchDao,
    private val zzimManagerDelegate: ZzimManagerDelegate
) :
    BaseViewModel(handle), ZzimManagerDelegate by zzimManagerDelegate {

    /**
     * These are the fallbacks used whenever `storeCategory` is null, which is the case where
     * `selectedCategoryId` returns -1. They feed the default header text and the request ids.
     */
    companion object {
        private val defaultCategoryNameRes = Category.WOMEN_CLOTHS.nameRes

        private val defaultCategoryId: Long = Category.WOMEN_CLOTHS.id

        private val defaultStyleNameRes = Style.SIMPLE_BASIC.nameRes

        private val defaultStyleId: Long = Style.SIMPLE_BASIC.id
    }

    /**
     * This is `loadTrend`'s re-entry guard. It is set in the request's first callback and cleared
     * on both success and failure. While it is true, another `loadTrend` call shows a toast and
     * returns.
     */
    var isTrendListLoading = false

    /**
     * `loadTrendList` writes this from the `SalesStyle` filter item. A null value means no
     * category, and every request then falls back to `defaultCategoryId`.
     */
    internal var storeCategory: Category? by SavedStateDelegateProvider(handle, null, null)
    internal var storeAge: Age? by SavedStateDelegateProvider(handle, null, null)
    internal var storeStyles: List<Style>? by SavedStateDelegateProvider(handle, null, null)
    /**
     * `loadStart` sets this to true. The failure path of `refresh` sets it back to false.
     */
    internal var isStoreStyleFetched: Boolean by SavedStateDelegateFactory(handle, null, false)
    /**
     * Maps each group to its list. `putTrendCache` creates the map on its first write.
     */
    internal var trendByCategoryCache: HashMap<ListScreen.Group, List<*>>? by SavedStateDelegateProvider(handle, null, null)

    internal val trendCategoryData = MutableLiveData<CategoryButtonData>()
    val trendByCategory: LiveData<CategoryButtonData> = trendCategoryData

    /** The category row's shown keyword (CategoryButtonData.id and code). */
    internal var selectedTrendKeywordId = -1L
    /**
     * This is only written together with the id through `updateSelectedCategory`. Until then it
     * holds "" and the id holds -1.
     */
    internal var selectedTrendKeywordCode = ""

    /**
     * Each mutable holder is internal, and only its read-only `LiveData` view is public.
     */
    internal val screenLiveData = MutableLiveData<ListScreen>()
    val screen: LiveData<ListScreen> = screenLiveData
    internal val storeButtonLiveData = MutableLiveData<StoreButtonData>()
    val storeButton: LiveData<StoreButtonData> = storeButtonLiveData
    internal val sectionStateLiveData = MutableLiveData<SectionState>()
    val sectionState: LiveData<SectionState> = sectionStateLiveData
    internal val headerLiveData = MutableLiveData<String>()
    val header: LiveData<String> = headerLiveData
    /**
     * Holds the keyword list and the selected keyword. Failures and an empty keyword list replace
     * it with `TrendData.empty()`, and `selectKeyword` replaces it with a copy that has a new
     * `selected`.
     */
    internal val trendDataFlow = MutableStateFlow<TrendData>(TrendData())
    val trendData: StateFlow<TrendData> = trendDataFlow.asStateFlow()

    /**
     * `loadTrend` does nothing unless this is `MORE`.
     */
    internal var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Starts at 1 and is sent with every `fetch` call in this class.
     */
    internal var pageNo = 1
    internal val storeListLiveData = MutableLiveData<ResultGetSearch>()
    val storeList: LiveData<ResultGetSearch> = storeListLiveData

    init {
        // Routes the delegate's snackbar requests to `BaseViewModel`'s `emitZzimSnackBar`.
        initZzimManagerDelegate { msg, action -> emitZzimSnackBar(msg, action) }
    }

    /**
     * A second call while a refresh is running only shows a toast. Otherwise the refreshing flag
     * is set, and `loadTrendList` decides between running `loadStart` and clearing the screen. The
     * caller's `afterCategoryChange` runs inside `loadStart` before the category id is read, so it
     * can still affect which id is requested.
     */
    fun refresh(afterCategoryChange: () -> Unit = {}) {
        if (isRefreshing()) {
            emitToast(R.string.loc_text_816)
            return
        }

        // This is set before any request is made, so a call that arrives during the stored-filter
        // load is already rejected.
        setRefreshing(true)

        // Built as a lambda and run only from `loadTrendList`'s success path. It starts the
        // category groups request and the category keyword row request. A loaded group then leads
        // to brands, sections and keywords, while a failed one still loads sections and keywords.
        val loadStart = {
            isStoreStyleFetched = true
            afterCategoryChange()

            val onGroupLoaded: (ListScreen.Group) -> Unit = { group ->
                loadTrendBrands(group, false)
                refreshTrendGroups(false)
                loadTrendKeywords()
            }
            val onGroupFail: () -> Unit = {
                refreshTrendGroups(false)
                loadTrendKeywords()
            }

            val id = if (selectedCategoryId() != -1L)
                selectedCategoryId()
            else
                defaultCategoryId

            onApiResultInViewModelScope(
                trendRepository.load(id),
                onSuccess = TrendCategoryLoader(this, onGroupLoaded),
                onFailure = DelayedCallback(onGroupFail)
            )

            // The category row: the category's trend keywords and the first one's top goods.
            onApiResultInViewModelScope(
                trendRepository.getTrendCategoryKeywords(id),
                onSuccess = { keywords -> loadTopTrend(keywords, this) {} },
                onFailure = { clearTrendState(this) }
            )
        }

        // The failure handler empties every output and keeps the response's `meta` in `storeList`.
        // It is the only place here that calls `setRefreshing(false)` after `refresh`.
        loadTrendList(
            onLoading = {
               loadStart()
            },
            onFail = { response ->
                isStoreStyleFetched = false

                screenLiveData.value = ListScreen.empty()
                storeButtonLiveData.value = StoreButtonData.empty()
                sectionStateLiveData.value = SectionState.empty()
                headerLiveData.value = ""

                trendDataFlow.update { TrendData.empty() }

                storeListLiveData.value = ResultGetSearch().apply { meta = response.meta }

                setRefreshing(false)
            }
        )
    }

    /**
     * Returns -1 as the "no category" value that the callers compare against before they fall back
     * to the defaults.
     */
    private fun selectedCategoryId(): Long {
        return storeCategory?.id ?: -1L
    }

    /**
     * Returns the category's localized name, or "" when no category is stored.
     */
    private fun selectedCategoryName(): String {
        return storeCategory?.let { StringProvider.getString(it.nameRes) } ?: ""
    }

    /**
     * Returns the age's localized name, or "" when no age is stored.
     */
    private fun selectedAgeName(): String {
        return storeAge?.let { StringProvider.getString(it.nameRes) } ?: ""
    }

    /**
     * Uses the first style after the `ItemOrderComparator` sort in `loadTrendList`, or "" when
     * there are no styles.
     */
    private fun firstStyleName(): String {
        return storeStyles?.firstOrNull()?.let { StringProvider.getString(it.nameRes) } ?: ""
    }

    /**
     * When a map already exists it is changed in place, so an existing key is overwritten. Only
     * the first call assigns the property, for example by creating {group→list}.
     */
    internal fun putTrendCache(group: ListScreen.Group, list: List<*>) {
        val cache = trendByCategoryCache
        if (cache != null) {
            cache[group] = list
            return
        }
        trendByCategoryCache = hashMapOf(group to list)
    }

    /**
     * There are three outcomes. No items gives the default header, such as "<women's
     * clothes>/<simple basic>", and then `onLoading`. Items that include a category set the
     * filters and header and then call `onLoading`. Items without a category call `onFail` even
     * though the request succeeded.
     */
    private fun loadTrendList(
        onLoading: () -> Unit,
        onFail: (ApiResponse) -> Unit
    ) {
        onApiResultInViewModelScope(
            pageLoader.load(),
            onSuccess = { response ->
                if (response.items().isEmpty()) {
                    // no stored style: show the default category and style
                    headerLiveData.value =
                        "${StringProvider.getString(defaultCategoryNameRes)}/${StringProvider.getString(defaultStyleNameRes)}"
                    // The stored filters are left as they were here, so `loadStart` uses any
                    // `storeCategory` that is already set, and otherwise the default.
                    onLoading()
                } else {
                    // When several items share a kind, the last `SalesStyle` and the last
                    // `AgeGroup` win. All `SalesStyleDetail` items are collected.
                    val styleItems = ArrayList<EmptyResponse2.Item>()
                    for (item in response.items()) {
                        if (item.kind() == FilterType.SalesStyle) {
                            storeCategory = item.toCategoryUiModel()
                        }
                        if (item.kind() == FilterType.AgeGroup) {
                            storeAge = item.toAgeUiModel()
                        }
                        if (item.kind() == FilterType.SalesStyleDetail) {
                            styleItems.add(item)
                        }
                    }
                    // Sorts first, then drops any item whose `toStyleUiModel()` returns null.
                    storeStyles = styleItems.sortedWith(ItemOrderComparator()).mapNotNull { it.toStyleUiModel() }

                    // The sub-name depends on the category. With the default category it is the
                    // first style, giving for example "Cat/StyleA". With any other category it is
                    // the age, giving for example "Cat/20s".
                    if (selectedCategoryId() != -1L) {
                        val subName =
                            if (selectedCategoryId() == defaultCategoryId) {
                                firstStyleName()
                            } else {
                                selectedAgeName()
                            }
                        headerLiveData.value = "${selectedCategoryName()}/$subName"
                        onLoading()
                    } else {
                        // This clears the screen in the same way a failed request does, and it
                        // passes along the successful response's `meta`.
                        onFail(response)
                    }
                }
            },
            onFailure = { onFail(it) }
        )
    }

    /**
     * Uses the stored category, or the default one. A failure empties the store buttons, and a
     * success is handled by `TrendBrandLoader` with the group and `isRefresh`.
     */
    private fun loadTrendBrands(group: ListScreen.Group, isRefresh: Boolean) {
        val id = if (selectedCategoryId() != -1L)
            selectedCategoryId()
        else
            defaultCategoryId

        onApiResultInViewModelScope(
            trendRepository.getTrendBrands(group.code, id),
            onSuccess = TrendBrandLoader(group, isRefresh, this),
            onFailure = {
                storeButtonLiveData.value = StoreButtonData.empty()
            }
        )
    }

    /**
     * The first lambda marks the screen refreshing. The last one empties the section state and
     * clears refreshing, and `RefreshTrendGroups` handles a success.
     */
    fun refreshTrendGroups(isRefresh: Boolean) {
        val id = if (selectedCategoryId() != -1L) selectedCategoryId() else defaultCategoryId

        onApiResultInViewModelScope(
            trendRepository.getTrendSections(id),
            {
                setRefreshing(true)
            },
            RefreshTrendGroups(isRefresh, this),
            {
                sectionStateLiveData.value = SectionState.empty()
                setRefreshing(false)
            }
        )
    }

    /**
     * The request ids are the stored category with its first style id (-1 when there are no
     * styles). Without a category they are (WOMEN_CLOTHS.id, SIMPLE_BASIC.id). The first keyword
     * becomes the selection, and its goods are fetched next. The `TrendData` built here is handed
     * to the success closure rather than written to the flow.
     */
    private fun loadTrendKeywords() {
        val categoryId: Long
        val styleId: Long
        if (selectedCategoryId() != -1L) {
            categoryId = selectedCategoryId()
            styleId = storeStyles?.firstOrNull()?.id ?: -1L
        } else {
            categoryId = defaultCategoryId
            styleId = defaultStyleId
        }

        // `roundToInt` rounds to the nearest integer with ties going up, so 12.5 becomes 13 and
        // -12.5 becomes -12.
        onApiResultInViewModelScope(
            trendRepository.getTrendKeywords(categoryId, styleId),
            onSuccess = { response ->
                val keywords = response.keywords.map { item ->
                    TrendData.KeywordGrowth(
                        item.categoryId,
                        item.styleId,
                        item.keyword,
                        item.thumbnailUrl,
                        item.description,
                        item.growthRate.roundToInt()
                    )
                }.toImmutableList()
                val selected = keywords.firstOrNull()
                if (selected == null) {
                    // An empty keyword list stops here, before any goods request is made.
                    trendDataFlow.update { TrendData.empty() }
                    return@onApiResultInViewModelScope
                }
                val data = TrendData(keywords, selected)

                // load the goods of the first keyword
                onApiResultInViewModelScope(
                    trendRepository.fetch(selected.keyword, selected.categoryId, selected.styleId, pageNo),
                    SomeTrendViewModelDClosure3(this),
                    SomeTrendViewModelDClosure(this, data),
                    SomeTrendViewModelDClosure2(this)
                )
            },
            onFailure = { response ->
                trendDataFlow.update { TrendData.empty() }
                storeListLiveData.value = ResultGetSearch().apply { meta = response.meta }
            }
        )
    }

    /**
     * Two guards apply: `loadingInfo` must be `MORE`, and no other trend load may be running. When
     * `resetFetchedState` is true, the request also toggles the screen-wide refreshing flag. Both
     * the success response and the failure response are posted to `storeList`.
     */
    fun loadTrend(keyword: String, categoryId: Long, styleId: Long, resetFetchedState: Boolean) {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        if (isTrendListLoading) {
            emitToast(R.string.loc_text_816)
            return
        }

        onApiResultInViewModelScope(
            trendRepository.fetch(keyword, categoryId, styleId, pageNo),
            {
                isTrendListLoading = true
                if (resetFetchedState) setRefreshing(true)
            },
            { response ->
                val items = response.outputItems

                // apply items about rank
                items.forEach {
                    // Every item gets the same value, which is the keyword's 1-based position in
                    // the current keyword list. For example, a keyword in third place gives 3, and
                    // a keyword that is absent gives -1 + 1 = 0.
                    val rank = trendData.value.items.indexOfFirst { item ->
                        item.keyword == keyword
                    } + 1

                    it.rank = rank.toLong()
                    it.layoutType = "trendList"
                }

                storeListLiveData.value = response

                isTrendListLoading = false
                if (resetFetchedState) setRefreshing(false)
            },
            { response ->
                storeListLiveData.value = response
                isTrendListLoading = false
                if (resetFetchedState) setRefreshing(false)
            }
        )
    }

    /**
     * Selecting the keyword that is already selected does nothing. The copy is taken before the
     * fetch starts. The flow is updated right away, without waiting for the result, and even when
     * `loadTrend`'s guards return early. Because of this, a fetch that does start computes its
     * rank from `items`, which the copy leaves unchanged.
     */
    fun selectKeyword(item: TrendData.KeywordGrowth) {
        if (item != trendData.value.selected) {
            val data = trendData.value.copy(
                selected = item
            )

            loadTrend(
                keyword = item.keyword,
                categoryId = item.categoryId,
                styleId = item.styleId,
                resetFetchedState = true
            )
            trendDataFlow.update { data }
        }
    }

    /**
     * Stores the id and code as a pair, with no request and no LiveData update.
     */
    internal fun updateSelectedCategory(id: Long, code: String) {
        selectedTrendKeywordId = id
        selectedTrendKeywordCode = code
    }

    /** Shows [keyword]'s top goods in the category row. */
    fun selectCategoryKeyword(keyword: CategoryButtonData.Entry) {
        // Only a success callback is given here. `applyTopRank` receives the entry's id and the
        // response.
        onApiResultInViewModelScope(
            trendRepository.getTopTrend(keyword.id),
            onSuccess = { applyTopRank(this, keyword.id, it) }
        )
    }

    /** Keeps [keyword] among the recent searches of [source]. */
    fun insertOrUpdateRecent(keyword: String, source: String) {
        // Runs on `Dispatchers.IO` so the DAO call stays off the main thread. The DAO takes
        // `source` first and `keyword` second, which is the reverse of this method's parameter
        // order.
        viewModelScope.launch(Dispatchers.IO) { recentSearchDao.insertOrUpdateRecent(source, keyword) }
    }

    /** Shows [store] in the trend tab's store rows (the store and its goods). */
    fun selectStore(store: StoreButtonData.Store) {
        // Does nothing until a store-button value exists. The same object is changed in place and
        // posted again, and `setValue` notifies observers even though the reference is the same.
        val data = storeButtonLiveData.value ?: return
        data.selectedStore = store
        data.isUpdated = true
        storeButtonLiveData.value = data
    }

    /**
     * A logged-out user gets an error snackbar. An item that is already wished is deleted, with a
     * snackbar on success. Any other item is added, using the delegate's default values for the
     * remaining parameters.
     */
    fun onGoodsZzim(context: FragmentActivity, item: StoreItem2) {
        val isZzimAvailable = UserSession.isLoggedIn()
        val errMsgResId = R.string.loc_text_1255
        if (isZzimAvailable.not()) {
            emitSnackBar(errMsgResId)
        } else {
            if (item.isWish) {
                deleteZzimGoods(item.wgIdx, onSuccess = { emitSnackBar(R.string.loc_zzim_33) })
            } else {
                addZzimGoods(context, item.wgIdx, item.imageUrl)
            }
        }
    }

    /**
     * Forwards every argument unchanged to the delegate.
     */
    override fun addZzimGoods(
        activity: Activity,
        wgIdx: Long,
        imageUrl: String,
        isShowZzimSnackBar: Boolean,
        onLoading: suspend () -> Unit,
        onSuccess: suspend (ZzimGoodsResponse) -> Unit,
        onFail: suspend (ZzimGoodsResponse) -> Unit
    ) {
        zzimManagerDelegate.addZzimGoods(activity, wgIdx, imageUrl, isShowZzimSnackBar, onLoading, onSuccess, onFail)
    }

    /**
     * Forwards every argument unchanged to the delegate.
     */
    override fun deleteZzimGoods(
        wgIdx: Long,
        onLoading: suspend () -> Unit,
        onSuccess: suspend (ZzimGoodsResponse) -> Unit,
        onFail: suspend (ZzimGoodsResponse) -> Unit
    ) {
        zzimManagerDelegate.deleteZzimGoods(wgIdx, onLoading, onSuccess, onFail)
    }

    /**
     * Called once from `init` to wire the snackbar callback.
     */
    override fun initZzimManagerDelegate(emitSnackBar: (message: String, action: () -> Unit) -> Unit) {
        zzimManagerDelegate.initZzimManagerDelegate(emitSnackBar)
    }

    /**
     * Forwards the activity straight to the delegate.
     */
    override fun showZzimSnackBar(activity: Activity) {
        zzimManagerDelegate.showZzimSnackBar(activity)
    }

}
