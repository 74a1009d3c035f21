/*
 * Keeps the search box text in a state flow for the UI and mirrors it into saved state, so a
 * rebuilt view model restarts with the same text. Text edits arrive through onTextChanged, which
 * emits typing events and updates both copies.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.network.KeyedRequest
import app.network.RecentSearchDao
import app.network.SavedStateDelegateFactory
import app.network.SearchLogService
import app.network.SearchRequest
import app.network.networkRequest
import app.network.ShopApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeIntegratedSearchInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val recentSearchDao: RecentSearchDao,
    internal val shopApi: ShopApi,
    private val searchLogService: SearchLogService,
) : BaseViewModel(savedStateHandle) {

    companion object {
        private const val KEY_QUERY = "SomeIntegratedSearchInputIHelper.KEY_QUERY"
    }

    private var query: String by SavedStateDelegateFactory(savedStateHandle, KEY_QUERY, "")

    /**
     * Starts from the saved query with the cursor collapsed at its end; for example, "shoes" gives
     * TextRange(5).
     */
    private val _textFieldValue = MutableStateFlow(TextFieldValue(query, TextRange(query.length)))
    val textFieldValue: StateFlow<TextFieldValue> = _textFieldValue.asStateFlow()

    private fun updateQuery(value: String) {
        query = value
    }

    fun onTextChanged(value: TextFieldValue) {
        // Read before the update below; if the flow were updated first, prevText would match the
        // new text and EVENT_TYPING could never fire.
        val prevText = textFieldValue.value.text
        // Report when typing is cleared, or when it starts from an empty field
        if (value.text.isBlank()) {
            // Fires on every blank change, including repeats such as "  " after " ".
            launchEmitEvent(KeyedRequest("EVENT_TYPING_CANCELLED"))
        } else if (value.text.isNotBlank() && prevText.isBlank()) {
            launchEmitEvent(KeyedRequest("EVENT_TYPING"))
        }
        _textFieldValue.update { value }
        updateQuery(value.text)
    }

    /** Keeps [query] at the top of the goods searches' recent inputs. */
    fun saveRecentKeyword(query: String) {
        recentSearchDao.insertOrUpdateRecent(query, "\uc0c1\ud488")
    }

    /** Posts the search of [query] to the search log. */
    fun requestSearch(query: String) {
        onApiResultInViewModelScope(networkRequest {
            // Only the last argument carries the query; the other fields are null.
            searchLogService.logSearch(SearchRequest(null, null, null, null, null, query))
        })
    }
}
