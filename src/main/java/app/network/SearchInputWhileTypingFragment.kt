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

class SearchInputWhileTypingFragment : HiltFragmentBase() {

    companion object {
        // Reuses the view model instance owned by the host search input activity.
        private fun searchInputViewModelOf(fragment: SearchInputWhileTypingFragment) =
            with(fragment.requireActivity()) {
                // Fails fast when the fragment is hosted elsewhere, since the shared input view
                // model only exists on that activity.
                require(this is SomeIntegratedSearchInputActivity)
                // Using the activity as store owner returns the same instance the activity already
                // created, so typed text is shared rather than duplicated.
                ViewModelProvider(this)[viewModelLazy.value::class.java]
            }
    }

    /**
     * Scoped to this fragment, so suggestion state is dropped when the fragment is destroyed.
     */
    private val whileTypingViewModel: SomeIntegratedSearchInputWhileTypingViewModel by viewModels()
    override val vm: BaseViewModel
        get() = whileTypingViewModel
    /**
     * Lazy because requireActivity throws before the fragment is attached.
     */
    private val searchInputViewModel: SomeIntegratedSearchInputViewModel by lazy { searchInputViewModelOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only text changes trigger a fetch; cursor or selection moves in TextFieldValue are
        // ignored.
        searchInputViewModel.inputValue.distinctUntilChangedBy(TextFieldValue::text)
            .debounce(TimeUnit.MILLISECONDS.toMillis(250))
            .onEachInLifecycleScope {
                whileTypingViewModel.fetchSuggestions(it.text)
            }
    }

    @Composable
    override fun ComposeContent() {
        // Reads the raw input again so the list can render against the current text before the
        // debounced fetch returns.
        val inputState by searchInputViewModel.inputValue.collectAsState()
        val state by whileTypingViewModel.searchState.collectAsState()
        SearchResultList.Content(
            modifier = Modifier.fillMaxSize(),
            inputValue = inputState.text,
            list1 = state.recentQueries,
            list2 = state.storeItems,
            list3 = state.autoCompleteQueries,
            onAutoClick = remember(this) {
                {
                    with(searchInputViewModel) {
                        // Records the query in recent searches before the activity closes.
                        recentSearchStore.insertOrUpdateRecent(it, "\uc0c1\ud488")
                    }
                    // Only the auto-complete store path opens the result screen on the stores tab.
                    setResultAndFinish(
                        queryStr = it,
                        requestId = AnalyticsLogger.logSearch(
                            action = "auto",
                            keyword = it,
                            storeNo = "shop"
                        ),
                        isStores = true
                    )
                }
            },
            onRecentClick = remember(this) {
                {
                    with(searchInputViewModel) {
                        recentSearchStore.insertOrUpdateRecent(it, "\uc0c1\ud488")
                    }
                    setResultAndFinish(
                        queryStr = it,
                        requestId = AnalyticsLogger.logSearch(
                            action = "recent",
                            keyword = it
                        ),
                        isStores = false
                    )
                }
            },
            onGoodsClick = remember(this) {
                {
                    with(searchInputViewModel) {
                        recentSearchStore.insertOrUpdateRecent(it, "\uc0c1\ud488")
                    }
                    setResultAndFinish(
                        queryStr = it,
                        requestId = AnalyticsLogger.logSearch(
                            action = "auto",
                            keyword = it,
                            storeNo = "goods"
                        ),
                        isStores = false
                    )
                }
            }
        )
    }

    /**
     * Closes the host activity, so it must run after recent-search and analytics work that needs
     * it.
     */
    private fun setResultAndFinish(queryStr: String, requestId: String, isStores: Boolean) {
        with(requireActivity()) {
            val data = Intent()
                .putExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_QUERY", queryStr)
                .putExtra("KEY_RESULT_REQUEST_ID", requestId)
                .putExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_IS_INITIAL_TAB_STORES", isStores)
            // The result must be set before finish, or the caller receives a cancelled result
            // without the query.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
