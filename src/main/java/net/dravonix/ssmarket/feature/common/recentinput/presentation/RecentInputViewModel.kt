package net.dravonix.ssmarket.feature.common.recentinput.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.text.util.KoreanTextMatcher
import app.network.RecentSearchDao
import app.network.ReviewRecord
import app.network.SearchSourceProvider
import app.network.onResult
import app.network.saved

class RecentInputViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val searchSourceProvider: SearchSourceProvider,
    private val recentSearchDao: RecentSearchDao
) : BaseViewModel(handle) {
    val searchText: StateFlow<String> = handle.getStateFlow("searchText", "")
    private val source = handle.get<String>("KEY_SOURCE") ?: ""
    val secondarySource by handle.saved<String?>("KEY_SECONDARY_SOURCE", null)
    val selectedHeaderIndex: StateFlow<Int> = handle.getStateFlow("selectedHeaderIndex", 0)

    private val isRecommendUsed = handle.get<Boolean>("KEY_USING_RECOMMEND") ?: false
    private val _recommendFlag = MutableStateFlow(false)
    val recommendFlag: StateFlow<Boolean> = _recommendFlag.asStateFlow()

    sealed class UiState {
        class Toggle(val checked: Boolean): UiState()
        class Selected(val review: ReviewRecord): UiState()
    }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    companion object

    // Recent inputs matching the query, followed by recommended keywords when enabled.
    suspend fun searchRecentInputs(query: String): List<ReviewRecord> = coroutineScope {
        val list = mutableListOf<ReviewRecord>()
        val recentList = mutableListOf<String>()
        // Header index 0 always uses the primary source; any other index uses the secondary source
        // and falls back to the primary when it is null.
        val normalizedSource = if(selectedHeaderIndex.value == 0) source else
            secondarySource ?: source
        recentSearchDao.getRecentBySource(normalizedSource).forEach {
            val match = KoreanTextMatcher(query).match(it.keyword())
            // Recent entries with no match in the query are dropped, so only matches reach the
            // list.
            if(match.length() > 0) {
                recentList.add(it.keyword())
                list.add(ReviewRecord().apply {
                    text = it.keyword()
                    id = it.id()
                    length = match.length()
                    startIndex = match.index()
                })
            }
        }
        if(isRecommendUsed) {
            // A failure while fetching suggestions is only logged, so the recent matches are still
            // returned.
            try {
                if (normalizedSource == "상품") {
                    // Joining the collection job makes the suspend call wait until every
                    // suggestion is added before the list is returned.
                    searchSourceProvider.getProductSuggestions(query)
                        .onResult(onSuccess = {
                            it.items().forEach { keyword ->
                                if (!recentList.contains(keyword)) {
                                    // Product suggestions already shown as recent entries are
                                    // skipped, and they are kept even when the matcher finds no
                                    // match.
                                    list.add(ReviewRecord().also { review ->
                                        val match = KoreanTextMatcher(query).match(keyword)
                                        review.text = keyword
                                        review.startIndex = match.index()
                                        review.length = match.length()
                                    })
                                }
                            }
                        }).launchIn(this)
                        .join()
                } else {
                    // Keyword suggestions are added without checking for duplicates against recent
                    // entries.
                    searchSourceProvider.getKeywordSuggestions(query)
                        .onResult(onSuccess = {
                            it.keywords().forEach { kw ->
                                val keyword = kw.text()
                                val match = KoreanTextMatcher(query).match(keyword)
                                list.add(ReviewRecord().also { review ->
                                    review.text = keyword
                                    review.startIndex = match.index()
                                    review.length = match.length()
                                })
                            }
                        }, onComplete = {
                        }).launchIn(this)
                        .join()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Recent matches always come first, then any suggestions in the order received.
        list
    }
}
