/*
 * Shows the default state of an integrated search input screen: a row of recent keyword chips and
 * a three-label selector, both read from the view model's search input state. When the view is
 * created it binds both Compose views, starts two lifecycle collectors, requests searchAll,
 * launches the recent-source collector and triggers a refresh. Each selector tap passes the same
 * guards (no sheet already open, keyboard hidden, no refresh running) before opening a bottom
 * sheet. isBottomSheetOpen blocks a second sheet until onSheetClosed resets it.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchInputDefultBinding
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.ApplySortedAutoComplete
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.ClearSourceHistory
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.EmitEmptyList
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.IndexSimilarItems
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.RecentSourceCollector
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.ShowRefreshFailure
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.StartRefreshing

class SomeIntegratedSearchInputDefaultFragment :
    BaseBindingFragment3<FragmentSomeIntegratedSearchInputDefultBinding, BaseViewModel>() {

    /**
     * Fragment-scoped view model. vm hands the same instance to the base class as a BaseViewModel.
     */
    internal val viewModel: SomeIntegratedSearchInputDefaultViewModel by viewModels()
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Set to true just before each sheet is built and reset to false only by onSheetClosed. Every
     * selector handler checks it first.
     */
    private var isBottomSheetOpen = false
    /**
     * Holds only the most recently opened sheet. Each open replaces it.
     */
    private var bottomSheet: CommonBottomSheetDialogFragment? = null
    /**
     * Lazy, so requireActivity runs on first use rather than at construction, when no activity is
     * attached yet.
     */
    private val activityVm: SomeIntegratedSearchInputViewModel by lazy { resolveActivityViewModel() }

    private fun resolveActivityViewModel(): SomeIntegratedSearchInputViewModel {
        val host = requireActivity()
        // Throws IllegalArgumentException when the fragment is hosted by any other activity.
        require(host is SomeIntegratedSearchInputActivity)
        // Asks the activity-scoped provider for the runtime class of the activity's own view
        // model, so the fragment gets the activity's instance instead of a separate one.
        return ViewModelProvider(host)[host.viewModel::class.java]
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeIntegratedSearchInputDefultBinding
        get() = FragmentSomeIntegratedSearchInputDefultBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cvRecents.setSSMContent {
            RecentSearchKeywordsContent()
        }

        binding.tvRemoveAllRecents.setOnClickListener { clearRecentHistory() }

        binding.cvBuildingSelector.setSSMContent {
            BuildingSelectorContent()
        }

        onEachInLifecycleScope(viewModel.refreshResults, VisibilitySuspendLambda(this))
        onEachInLifecycleScope(viewModel.items, SimilarGoodsSuspendLambda(this))

        // A successful searchAll result goes to IndexSimilarItems. A failure goes to EmitEmptyList
        // instead.
        viewModel.onApiResultInViewModelScope(
            viewModel.shopApi.searchAll(),
            onSuccess = IndexSimilarItems(viewModel),
            onError = EmitEmptyList(viewModel),
        )
        viewModel.viewModelScope.launch(block = RecentSourceCollector(viewModel))
        // Plain refresh with no error toast or callback, unlike the one in onFloorSelectorClicked.
        viewModel.refresh()
    }

    @Composable
    private fun RecentSearchKeywordsContent() {
        val uiState by viewModel.searchInputState.collectAsState()

        RecentSearchKeywordChipRow(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Despite its name, this holds uiState.items. The same snapshot is passed to key,
            // contentType and itemContent so all three index the same list.
            val onKeywordRemove = uiState.items
            // Expanded form of items(list, key = { it }) with the default content type
            items(
                count = onKeywordRemove.size,
                key = IndexMappingFunction({ keyword: String -> keyword }, onKeywordRemove),
                contentType = IndexedItemMapper({ _: String -> null }, onKeywordRemove),
                itemContent = LazyItemsContent(onKeywordRemove, this@SomeIntegratedSearchInputDefaultFragment) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }

    @Composable
    private fun BuildingSelectorContent() {
        val uiState by viewModel.searchInputState.collectAsState()
        // remember(this) keeps each click handler the same object across recompositions for this
        // fragment instance.
        BuildingSelector(
            modifier = Modifier.fillMaxWidth(),
            firstLabel = uiState.query,
            onFirstClick = remember(this) { BuildingBottomSheetRequest(this) },
            secondLabel = uiState.hint,
            onSecondClick = remember(this) { FloorBottomSheetRequest(this) },
            thirdLabel = uiState.keyword,
            onThirdClick = remember(this) { RoomBottomSheetRequest(this) },
        )
    }

    private fun showFloorSheet() {
        // The flag is set before the sheet exists, so a fast second tap is ignored even while the
        // sheet is still being shown.
        isBottomSheetOpen = true
        bottomSheet = CommonBottomSheetDialogFragment.newInstance(
            bottomSheetType = CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
            title = getString(R.string.loc_text_370),
            contents = viewModel.recentSearchKeywords,
            selectedPosition = viewModel.recentSearchIndex,
            bottomSheetListener = object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                // Resets the flag first. A new index is stored, its keyword is copied into query,
                // and history and targets are cleared. Example: with recentSearchIndex 2, tapping
                // 0 sets the index to 0 and query to recentSearches[0].keyword, then clears both
                // lists. Tapping 2 again skips the reset but still reaches the fetch below.
                override fun bottomItemClicked(index: Int, text: String) {
                    onSheetClosed()
                    val selectedViewModel = viewModel
                    if (index != selectedViewModel.recentSearchIndex) {
                        selectedViewModel.recentSearchIndex = index
                        selectedViewModel._searchInputState.update {
                            it.copy(query = selectedViewModel.recentSearches[index].keyword)
                        }
                        selectedViewModel.clearHistory()
                        selectedViewModel.clearSearchTargets()
                    }
                    // The timestamp field of the chosen entry is what is passed as the id argument
                    // to fetchItems.
                    val buildingId = viewModel.recentSearches[index].timestamp
                    // This check comes after the reset, so a tap during a refresh still changes
                    // the selection but only shows a toast and skips the fetch.
                    if (selectedViewModel.isRefreshing()) {
                        selectedViewModel.emitToast(R.string.loc_text_816)
                        return
                    }
                    selectedViewModel.onApiResultInViewModelScope(
                        selectedViewModel.orderService.fetchItems(RemoteRepository.ItemQuery.FLOOR, buildingId, null),
                        StartRefreshing(selectedViewModel),
                        ApplySortedAutoComplete(selectedViewModel),
                        ShowRefreshFailure(selectedViewModel),
                    )
                }
                // Dismissing without choosing an item also clears the flag, so the selectors open
                // again.
                override fun bottomSheetClosed() = onSheetClosed()
            },
        )
        // All three sheets share this tag.
        bottomSheet?.show(requireActivity().supportFragmentManager, "FRAGMENT_TAG_STORE_BOTTOM_SHEET")
    }

    internal fun onSheetClosed() {
        isBottomSheetOpen = false
    }

    /**
     * Sets RESULT_OK with two string extras, then finishes the host activity. Code reading the
     * result must use these exact literal keys.
     */
    internal fun finishWithResult(query: String, requestId: String) {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_QUERY", query)
                putExtra("KEY_RESULT_REQUEST_ID", requestId)
            },
        )
        requireActivity().finish()
    }

    internal fun activityViewModel(): SomeIntegratedSearchInputViewModel = activityVm

    /**
     * With no recent searches loaded, it refreshes with an error toast and opens the sheet from
     * the refresh callback. Otherwise it opens the sheet at once.
     */
    internal fun onFloorSelectorClicked() {
        if (isBottomSheetOpen) return
        KeyboardHelper.hideKeyboard(binding.root)
        if (viewModel.isRefreshing()) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        if (viewModel.recentSearches.isEmpty()) {
            viewModel.refresh(showErrorToast = true) { showFloorSheet() }
            return
        }
        showFloorSheet()
    }

    /**
     * The sheet needs a non-empty searchHistory. When that is empty, the toast depends on whether
     * recentSearchIndex is still -1.
     */
    internal fun onBuildingSelectorClicked() {
        if (isBottomSheetOpen) return
        KeyboardHelper.hideKeyboard(binding.root)
        if (viewModel.isRefreshing()) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        if (viewModel.searchHistory.isEmpty()) {
            if (viewModel.recentSearchIndex == -1) {
                ToastUtil.show(R.string.loc_text_372, asMessage = true)
            } else {
                ToastUtil.show(R.string.loc_text_2850, asMessage = true)
            }
            return
        }

        // Same pattern as showFloorSheet, but the list, selection and listener come from
        // searchHistory.
        isBottomSheetOpen = true
        bottomSheet = CommonBottomSheetDialogFragment.newInstance(
            bottomSheetType = CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
            title = getString(R.string.loc_text_2849),
            contents = viewModel.searchHistoryKeywords,
            selectedPosition = viewModel.searchHistoryIndex,
            bottomSheetListener = BottomSheetItemListener(this),
        )
        bottomSheet?.show(requireActivity().supportFragmentManager, "FRAGMENT_TAG_STORE_BOTTOM_SHEET")
    }

    /**
     * Needs recentSearchIndex to be set, then a non-empty searchTargets. When searchTargets is
     * empty, the toast depends on whether searchHistoryIndex is still -1.
     */
    internal fun onRoomSelectorClicked() {
        if (isBottomSheetOpen) return
        KeyboardHelper.hideKeyboard(binding.root)
        if (viewModel.isRefreshing()) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        if (viewModel.recentSearchIndex == -1) {
            ToastUtil.show(R.string.loc_text_372, asMessage = true)
            return
        }
        if (viewModel.searchTargets.isEmpty()) {
            if (viewModel.searchHistoryIndex == -1) {
                ToastUtil.show(R.string.loc_text_2853, asMessage = true)
            } else {
                ToastUtil.show(R.string.loc_text_3073, asMessage = true)
            }
            return
        }

        isBottomSheetOpen = true
        bottomSheet = CommonBottomSheetDialogFragment.newInstance(
            bottomSheetType = CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
            title = getString(R.string.loc_text_3072),
            contents = viewModel.searchTargetKeywords,
            selectedPosition = viewModel.searchTargetIndex,
            bottomSheetListener = SearchBottomSheetListener(this),
        )
        bottomSheet?.show(requireActivity().supportFragmentManager, "FRAGMENT_TAG_STORE_BOTTOM_SHEET")
    }

    /**
     * Runs in viewModelScope, so the clearing continues even if the fragment's view goes away
     * first.
     */
    private fun clearRecentHistory() {
        viewModel.viewModelScope.launch(block = ClearSourceHistory(viewModel))
    }

    /**
     * Exposes the binding to collaborator objects that receive this fragment, such as the
     * listeners and content lambdas.
     */
    internal fun fragmentBinding(): FragmentSomeIntegratedSearchInputDefultBinding = binding

    companion object
}
