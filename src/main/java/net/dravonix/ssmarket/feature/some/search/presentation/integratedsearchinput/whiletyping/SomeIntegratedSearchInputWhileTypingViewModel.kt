/*
 * Turns each change of search text into a new search state. It queries the shop API's filters for
 * the text and, on each successful response, combines wholesales, products and matching recent
 * searches into one state flow for the UI. A new keystroke cancels the previous query, so only the
 * latest text updates the state.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.whiletyping

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.FilterResponse
import app.network.ListConverter
import app.network.RecentSearchDao
import app.network.ResultWrapper
import app.network.SearchInputState2
import app.network.ShopApi
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.text.util.KoreanTextMatcher

class SomeIntegratedSearchInputWhileTypingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val shopApi: ShopApi,
    private val recentSearchDao: RecentSearchDao,
) : BaseViewModel(savedStateHandle) {

    /**
     * Only onSearchInputChanged writes this; the UI reads the read-only view below.
     */
    private val _searchInputState = MutableStateFlow(SearchInputState2())
    val searchInputState: StateFlow<SearchInputState2> = _searchInputState.asStateFlow()

    /**
     * Null until the first input; kept so the next call can cancel it.
     */
    private var searchJob: Job? = null

    fun onSearchInputChanged(text: String) {
        // Without this, a slower earlier query could emit after a newer one and overwrite its
        // results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            shopApi.filters(text, null, null).collectLatest { result ->
                val response: FilterResponse = (result as? ResultWrapper.Success)?.data ?: return@collectLatest
                val recentSearches = getRecentSearches(text)
                _searchInputState.update {
                    // The arguments are positional and must stay in the order of the first three
                    // constructor parameters of SearchInputState2.
                    it.copy(
                        ListConverter.toStableList(response.content.wholesales),
                        ListConverter.toStableList(response.content.products),
                        ListConverter.toStableList(recentSearches),
                    )
                }
            }
        }
    }

    /**
     * Keeps recent entries from one fixed source whose titles match the typed text, carrying each
     * title and its date's time value.
     */
    private fun getRecentSearches(text: String): List<SearchInputState2.TimestampedText> {
        val ksm = KoreanTextMatcher(text)
        return recentSearchDao.getRecentBySource("\uc0c1\ud488")
            .filter { entry ->
                ksm.match(entry.title).success()
            }.map { entry ->
                SearchInputState2.TimestampedText(entry.title, entry.date.time)
            }
    }

}
