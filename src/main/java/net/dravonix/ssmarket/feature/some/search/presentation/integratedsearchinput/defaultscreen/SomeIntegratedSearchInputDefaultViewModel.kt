/*
 * Holds the default search-input screen's state: a state flow of input UI state and three lists
 * (recent searches, autocomplete history, saved targets), each with a keyword copy and an index
 * starting at -1. refresh loads recent searches through orderService and, on success, empties the
 * other two lists. The ApplySorted callbacks in this package write history or targets straight
 * into these vars. clearHistory and clearSearchTargets also blank the hint or keyword in the input
 * state, so which one runs decides which text field resets.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.OrderService
import app.network.RecentSearch
import app.network.RecentSearchDao
import app.network.RemoteRepository
import app.network.ResourceIds
import app.network.SearchHistoryItem
import app.network.SearchInputState
import app.network.SearchTarget
import app.network.ShopApi
import app.network.StoreItem2

class SomeIntegratedSearchInputDefaultViewModel @Inject constructor(
    handle: SavedStateHandle,
    val shopApi: ShopApi,
    val orderService: OrderService,
    internal val recentSearchDao: RecentSearchDao,
) : BaseViewModel(handle) {

    /**
     * 검색 입력 화면의 UI 상태.
     */
    internal val _searchInputState = MutableStateFlow(SearchInputState())
    val searchInputState = _searchInputState.asStateFlow()

    internal val _refreshResults = MutableSharedFlow<Boolean>()
    val refreshResults = _refreshResults.asSharedFlow()

    internal val _items = MutableSharedFlow<List<StoreItem2>>()
    val items = _items.asSharedFlow()

    // 최근 검색 목록 & 현재 인덱스
    internal var recentSearches: List<RecentSearch> = emptyList()
    internal var recentSearchKeywords: ArrayList<String> = arrayListOf()
    /**
     * Each list keeps a separate ArrayList of just its keywords, rebuilt whenever the list is
     * replaced.
     */
    internal var recentSearchIndex = -1

    // 자동완성 히스토리 목록 & 현재 인덱스
    internal var searchHistory: List<SearchHistoryItem> = emptyList()
    internal var searchHistoryKeywords: ArrayList<String> = arrayListOf()
    internal var searchHistoryIndex = -1

    // 저장된 검색어 목록 & 현재 인덱스
    internal var searchTargets: List<SearchTarget> = emptyList()
    internal var searchTargetKeywords: ArrayList<String> = arrayListOf()
    internal var searchTargetIndex = -1

    fun refresh(
        showErrorToast: Boolean = false,
        onSuccess: () -> Unit = {},
    ) {
        // A second refresh while one is running is refused with a toast rather than queued.
        if (isRefreshing()) {
            emitToast(ResourceIds.StringIds.loc_text_816)
            return
        }
        // Loading turns the flag on and both success and error turn it off, so a failed fetch does
        // not leave later refreshes blocked.
        onApiResultInViewModelScope(
            flow = orderService.fetchItems(RemoteRepository.ItemQuery.BUILDING, null, null),
            onLoading = { setRefreshing(true) },
            onSuccess = { result ->
                setRefreshing(false)
                recentSearches = result.entries().map { RecentSearch(it.keyword, it.timestamp) }
                recentSearchKeywords = ArrayList(recentSearches.map { it.keyword })
                recentSearchIndex = -1
                clearHistory()
                clearSearchTargets()
                onSuccess()
            },
            onError = {
                setRefreshing(false)
                if (showErrorToast) {
                    emitToast(ResourceIds.StringIds.loc_text_2496)
                }
            }
        )
    }

    /**
     * 자동완성 히스토리와 입력 상태의 히스토리 키워드를 초기화한다.
     */
    internal fun clearHistory() {
        searchHistory = emptyList()
        searchHistoryKeywords = arrayListOf()
        searchHistoryIndex = -1
        // Only the hint is blanked here; the keyword is reset by clearSearchTargets.
        _searchInputState.update { it.copy(hint = "") }
    }

    /**
     * 저장된 검색어 목록과 입력 상태의 검색어 키워드를 초기화한다.
     */
    internal fun clearSearchTargets() {
        searchTargets = emptyList()
        searchTargetKeywords = arrayListOf()
        searchTargetIndex = -1
        _searchInputState.update { it.copy(keyword = "") }
    }
}
