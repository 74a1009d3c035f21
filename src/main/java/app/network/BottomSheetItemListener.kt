/*
 * Applies a pick from a bottom sheet of saved searches. Each pick closes the sheet and switches
 * the view model to that entry when it differs from the current one. It then fetches that entry's
 * items unless a refresh is already running. Both the click path and the close path call
 * onSheetClosed.
 */
package app.network

import net.dravonix.ssmarket.R

import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.ApplySortedSavedSearches
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.ShowLoadFailure
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.StartRefreshingRetry

class BottomSheetItemListener internal constructor(
    private val fragment: SomeIntegratedSearchInputDefaultFragment
) : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomItemClicked(id: Int, name: String) {
        fragment.onSheetClosed()
        val viewModel = fragment.viewModel
        // id is used as a raw index into searchHistory, so it must be in bounds. From index 0,
        // tapping 2 sets the index to 2 and the hint to entry 2's keyword. Tapping 2 again skips
        // this block but still refetches.
        if (id != viewModel.searchHistoryIndex) {
            viewModel.searchHistoryIndex = id
            viewModel._searchInputState.update { it.copy(hint = viewModel.searchHistory[id].keyword) }

            viewModel.clearSearchTargets()
        }

        val refreshViewModel = fragment.viewModel
        // The entry's timestamp is the value sent with the STORENUMBER query below.
        val selectedBuildingId = fragment.viewModel.searchHistory[id].timestamp
        // A request already in progress only shows a toast
        if (refreshViewModel.isRefreshing()) {
            refreshViewModel.emitToast(R.string.loc_text_816)
            return
        }
        refreshViewModel.onApiResultInViewModelScope(
            refreshViewModel.orderService.fetchItems(
                RemoteRepository.ItemQuery.STORENUMBER,
                selectedBuildingId,
                null
            ),
            StartRefreshingRetry(refreshViewModel),
            ApplySortedSavedSearches(refreshViewModel),
            ShowLoadFailure(refreshViewModel)
        )
    }

    override fun bottomSheetClosed() {
        fragment.onSheetClosed()
    }
}
