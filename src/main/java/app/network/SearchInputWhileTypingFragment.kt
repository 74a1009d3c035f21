/*
 * Shows recent queries, auto-complete suggestions and store items under a search box owned by the
 * host activity, and returns the chosen query to that activity's caller. The input text comes from
 * the activity-scoped search input view model, while this fragment's own while-typing view model
 * produces the lists. Typed text is deduplicated and debounced before it reaches the while-typing
 * view model. Each click callback saves the query to recent searches, logs it, and passes it to
 * setResultAndFinish, which sets the result and closes the activity.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.whiletyping.SomeIntegratedSearchInputWhileTypingViewModel

class SearchInputWhileTypingFragment : HiltFragmentBase4<BaseViewModel>() {

    companion object {
        // Reuses the view model instance owned by the host search input activity.
        private fun searchInputViewModelOf(fragment: SearchInputWhileTypingFragment) =
            with(fragment.requireActivity()) {
                // Throws IllegalArgumentException under any other host activity, so this fragment
                // works only inside SomeIntegratedSearchInputActivity.
                require(this is SomeIntegratedSearchInputActivity)
                // Keyed by the class of the activity's own viewModel and scoped to the activity,
                // so it resolves to the instance held in the activity's store.
                ViewModelProvider(this)[viewModel::class.java]
            }
    }

    private val whileTypingViewModel: SomeIntegratedSearchInputWhileTypingViewModel by viewModels()
    /**
     * Hands the while-typing view model to the base class as its view model.
     */
    override val vm: BaseViewModel
        get() = whileTypingViewModel
    /**
     * Lazy, so the activity lookup runs on first use; it must not be touched before the fragment
     * is attached, or requireActivity throws.
     */
    private val searchInputViewModel: SomeIntegratedSearchInputViewModel by lazy { searchInputViewModelOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selection-only changes with unchanged text are dropped. The 250 ms debounce forwards
        // only the text present once typing pauses, so typing "abc" quickly yields one call with
        // "abc".
        searchInputViewModel.textFieldValue.distinctUntilChangedBy(TextFieldValue::text)
            .debounce(TimeUnit.MILLISECONDS.toMillis(250))
            .onEachInLifecycleScope {
                whileTypingViewModel.onSearchInputChanged(it.text)
            }
    }

    @Composable
    override fun ComposeContent() {
        // Both flows are read as state, so the list recomposes when either the input text or the
        // while-typing lists change.
        val inputState by searchInputViewModel.textFieldValue.collectAsState()
        val state by whileTypingViewModel.searchInputState.collectAsState()
        SearchResultList(
            modifier = Modifier.fillMaxSize(),
            text = inputState.text,
            items = state.recentQueries,
            results = state.storeItems,
            suggestions = state.autoCompleteQueries,
            onTextClick = remember(this) {
                {
                    // remember(this) builds each handler once per fragment instance. Each handler
                    // first saves the query in recent searches under the same fixed category
                    // string.
                    with(searchInputViewModel) {
                        recentSearchDao.insertOrUpdateRecent(it, "\uc0c1\ud488")
                    }
                    // Logged as "auto" with storeNo "shop"; this is the only handler that opens
                    // the stores tab (isStores true).
                    setResultAndFinish(
                        queryStr = it,
                        requestId = AnalyticsLogger2.logSearch(
                            searchType = "auto",
                            query = it,
                            storeNo = "shop"
                        ),
                        isStores = true
                    )
                }
            },
            onValueClick = remember(this) {
                {
                    with(searchInputViewModel) {
                        recentSearchDao.insertOrUpdateRecent(it, "\uc0c1\ud488")
                    }
                    // Logged as "recent" with no storeNo, and opens the non-store tab.
                    setResultAndFinish(
                        queryStr = it,
                        requestId = AnalyticsLogger2.logSearch(
                            searchType = "recent",
                            query = it
                        ),
                        isStores = false
                    )
                }
            },
            onItemClick = remember(this) {
                {
                    with(searchInputViewModel) {
                        recentSearchDao.insertOrUpdateRecent(it, "\uc0c1\ud488")
                    }
                    // Same "auto" type as onTextClick, but with storeNo "goods" and isStores
                    // false.
                    setResultAndFinish(
                        queryStr = it,
                        requestId = AnalyticsLogger2.logSearch(
                            searchType = "auto",
                            query = it,
                            storeNo = "goods"
                        ),
                        isStores = false
                    )
                }
            }
        )
    }

    private fun setResultAndFinish(queryStr: String, requestId: String, isStores: Boolean) {
        with(requireActivity()) {
            // The extras carry the query, the request id returned by logSearch and the initial-tab
            // flag for the caller to read.
            val data = Intent()
                .putExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_QUERY", queryStr)
                .putExtra("KEY_RESULT_REQUEST_ID", requestId)
                .putExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_IS_INITIAL_TAB_STORES", isStores)
            // The result is set before finish so that the caller receives RESULT_OK with these
            // extras when the activity closes.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
