/*
 * Builds search suggestions for a typed keyword by first keeping the recent inputs of the active
 * source that KoreanTextMatcher finds a match in, then optionally appending results from the
 * suggestion repository. The search text, source, secondary source, header index and recommend
 * flag are read from the SavedStateHandle. The search text and header index are also written back
 * to it. loadSuggestions is a suspend function and returns only after any remote flow it starts
 * has been joined.
 */
package net.dravonix.ssmarket.feature.common.recent_input.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.text.util.KoreanTextMatcher
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.core.utils.essential.savedstate.nullable
import app.network.Inject
import x.KeywordResponse
import x.MutableStateFlow
import x.RecentInputRepository
import x.SuggestionItem
import x.SuggestionRepository
import x.SuggestionResponse
import x.asStateFlow
import x.collectWith
import x.coroutineScope
import x.launchIn

class RecentInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val suggestionRepository: SuggestionRepository,
    val recentInputRepository: RecentInputRepository
) : BaseViewModel(savedStateHandle) {
    /**
     * Backed by the same handle key that setSearchText writes, so collectors see every update;
     * starts as an empty string.
     */
    val searchText = savedStateHandle.getStateFlow(KEY_SEARCH_TEXT, "")

    /**
     * Read once at construction; later changes to this handle key are not seen by this property.
     */
    val source = savedStateHandle.get<String>(KEY_SOURCE) ?: ""
    val secondarySource by savedStateHandle.nullable<String>(KEY_SECONDARY_SOURCE)

    /**
     * Zero selects source; any other value selects secondarySource, falling back to source when
     * that is null.
     */
    var selectedHeaderIndex by savedStateHandle.nonnull(0)

    private val usingRecommend = savedStateHandle.get<Boolean>(KEY_USING_RECOMMEND) ?: false

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    fun setSearchText(str: String) {
        savedStateHandle[KEY_SEARCH_TEXT] = str
    }

    suspend fun loadSuggestions(keyword: String): List<SuggestionItem> = coroutineScope {
        val list = mutableListOf<SuggestionItem>()
        val addedList = mutableListOf<String>()

        // Example: selectedHeaderIndex 1 with no secondary source stored still queries recent
        // inputs under source.
        val source = if (selectedHeaderIndex == 0) this@RecentInputViewModel.source
            else secondarySource ?: this@RecentInputViewModel.source

        val iterator = recentInputRepository.getRecentBySource(source).iterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            val matcher = KoreanTextMatcher(keyword).match(entity.keyword())
            // Only entries with a non-zero match length are kept, and each kept keyword is
            // recorded in addedList for the later duplicate check.
            if (matcher.length() > 0) {
                val item = SuggestionItem()
                addedList.add(entity.keyword())
                item.keyword = entity.keyword()
                item.timestamp = entity.timestamp()
                item.length = matcher.length()
                item.index = matcher.index()
                list.add(item)
            }
        }

        // With the recommend flag absent or false, only the local recent-input matches are
        // returned.
        if (!usingRecommend) return@coroutineScope list
        try {
            // Keyword suggestions already present among the recent inputs are skipped
            if (source == "상품") {
                // launchIn(this) followed by join makes this call wait until collection finishes,
                // so the list is complete before it is returned.
                suggestionRepository.getKeywords(keyword)
                    .collectWith(
                        collector = { res: KeywordResponse ->
                            res.items.forEach {
                                if (addedList.contains(it)) return@forEach

                                val item = SuggestionItem()
                                val matcher = KoreanTextMatcher(keyword).match(it)
                                item.keyword = it
                                item.index = matcher.index()
                                item.length = matcher.length()
                                list.add(item)
                            }
                        }
                    )
                    .launchIn(this)
                    .join()
            }
            else
                suggestionRepository.getSuggestions(keyword)
                    .collectWith(
                        collector = { res: SuggestionResponse ->
                            res.items.forEach {
                                // Unlike the keyword branch, these items are not checked against
                                // addedList.
                                val item = SuggestionItem()
                                val matcher = KoreanTextMatcher(keyword).match(it.keyword)
                                item.keyword = it.keyword
                                item.index = matcher.index()
                                item.length = matcher.length()
                                list.add(item)
                            }
                        },
                        error = {

                        }
                    )
                    .launchIn(this)
                    .join()

        } catch (e: Exception) {
            // Exceptions caught here are printed and the list built so far is still returned.
            e.printStackTrace()
        }
        list
    }

    sealed class UiState {
        class Loading(val isLoading: Boolean) : UiState()
        class Suggestion(val item: SuggestionItem) : UiState()
    }

    companion object {
        /**
         * Shared by searchText and setSearchText; the other keys are only read in the shown code.
         */
        const val KEY_SEARCH_TEXT = "searchText"
        const val KEY_SOURCE = "KEY_SOURCE"
        const val KEY_SECONDARY_SOURCE = "KEY_SECONDARY_SOURCE"
        const val KEY_USING_RECOMMEND = "KEY_USING_RECOMMEND"
    }
}
