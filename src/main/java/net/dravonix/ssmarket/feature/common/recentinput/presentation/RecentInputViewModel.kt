/*
 * Backs a recent-input search screen. It reads the source, secondary source, header index, search
 * text and recommend option from SavedStateHandle. It builds ReviewRecord rows by running
 * KoreanTextMatcher over the stored recent inputs for the chosen source. When the recommend option
 * is set, it then appends suggestions from SearchSourceProvider. LiveData streams expose UI states
 * and list events, and searchKeywords lets non-suspending callers run the same search.
 */
package net.dravonix.ssmarket.feature.common.recentinput.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.text.util.KoreanTextMatcher
import app.network.RecentSearchDao
import app.network.ReviewRecord
import app.network.SearchSourceProvider
import app.network.onResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.savedstate.nullable

class RecentInputViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val searchSourceProvider: SearchSourceProvider,
    private val recentSearchDao: RecentSearchDao
) : BaseViewModel(handle) {
    /**
     * Emits the value stored under "searchText" and follows later writes to that key, starting
     * from an empty string.
     */
    val searchText: StateFlow<String> = handle.getStateFlow("searchText", "")
    /**
     * An absent key gives an empty string rather than null.
     */
    val source = handle.get<String>("KEY_SOURCE") ?: ""
    val secondarySource by handle.nullable<String?>("KEY_SECONDARY_SOURCE", null)
    /**
     * Index 0 selects source; any other value selects secondarySource.
     */
    val selectedHeaderIndex: StateFlow<Int> = handle.getStateFlow("selectedHeaderIndex", 0)

    /**
     * Read once at construction; a missing key disables suggestions.
     */
    private val isRecommendUsed = handle.get<Boolean>("KEY_USING_RECOMMEND") ?: false
    private val _recommendFlag = MutableStateFlow(false)
    val recommendFlag: StateFlow<Boolean> = _recommendFlag.asStateFlow()

    /**
     * Toggle carries a checked state and Selected carries the chosen record, both delivered
     * through uiState.
     */
    sealed class UiState {
        class Toggle(val checked: Boolean): UiState()
        class Selected(val review: ReviewRecord): UiState()
    }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    companion object {}

    // Recent inputs matching the query, followed by recommended keywords when enabled.
    suspend fun searchRecentInputs(query: String): List<ReviewRecord> = coroutineScope {
        val list = mutableListOf<ReviewRecord>()
        val recentList = mutableListOf<String>()
        // For example, index 1 with a null secondarySource still queries source.
        val normalizedSource = if(selectedHeaderIndex.value == 0) source else
            secondarySource ?: source
        recentSearchDao.getRecentBySource(normalizedSource).forEach {
            // A fresh matcher per stored title; a match length of 0 means the query was not found,
            // so that entry is dropped.
            val match = KoreanTextMatcher(query).match(it.title)
            if(match.length() > 0) {
                // Kept so product suggestions that repeat a recent title are skipped.
                recentList.add(it.title)
                list.add(ReviewRecord().apply {
                    text = it.title
                    date = it.date
                    length = match.length()
                    startIndex = match.index()
                })
            }
        }
        if(isRecommendUsed) {
            try {
                // Only this source literal uses getStringList with deduplication; every other
                // source uses searchKeywords.
                if (normalizedSource == "상품") {
                    // Collecting the flow here makes the suspend call wait until every
                    // suggestion is added before the list is returned.
                    searchSourceProvider.getStringList(query)
                        .onResult(onSuccess = {
                            it.items.forEach { keyword ->
                                if (!recentList.contains(keyword)) {
                                    // Unlike recent rows, suggestions are added whatever their
                                    // match length and carry no date.
                                    list.add(ReviewRecord().also { review ->
                                        val match = KoreanTextMatcher(query).match(keyword)
                                        review.text = keyword
                                        review.startIndex = match.index()
                                        review.length = match.length()
                                    })
                                }
                            }
                        }).collect()
                } else {
                    // No recentList check here, so a keyword already shown as a recent input can
                    // appear twice.
                    searchSourceProvider.searchKeywords(query)
                        .onResult(onSuccess = {
                            it.items.forEach { kw ->
                                val keyword = kw.keyword
                                val match = KoreanTextMatcher(query).match(keyword)
                                list.add(ReviewRecord().also { review ->
                                    review.text = keyword
                                    review.startIndex = match.index()
                                    review.length = match.length()
                                })
                            }
                        }, onComplete = {
                        }).collect()
                }
            } catch (e: Exception) {
                // Any exception from either flow is printed and swallowed, so recent rows and
                // suggestions added before the failure are still returned.
                e.printStackTrace()
            }
        }

        // Recent rows come first in DAO order, then suggestions in provider order.
        list
    }

    /** Whether the search field holds the focus; the screen sets it and the field follows it. */
    val searchFocusFlow = MutableStateFlow(false)
    /**
     * Read-only view; writes go through searchFocusFlow.
     */
    val searchFocus: StateFlow<Boolean> = searchFocusFlow.asStateFlow()

    /** The stored recent inputs (RecentDatabase), read and deleted by the screen's list. */
    val repository: RecentSearchDao get() = recentSearchDao

    sealed class Event {
        /** Whether no recent input is left for the shown source. */
        class Empty(val isEmpty: Boolean) : Event()
        /** A recent input the list drops. */
        class Delete(val record: ReviewRecord) : Event()
    }

    /**
     * Public and mutable, so code outside the class can post events, while event is its read-only
     * view.
     */
    val mutableEvent = MutableLiveData<Event>()
    val event: LiveData<Event> = mutableEvent

    /** searchRecentInputs for the list's filter, which runs off the main thread and waits for it. */
    fun searchKeywords(query: String): List<ReviewRecord> = runBlocking { searchRecentInputs(query) }
}
