package app.network

import net.dravonix.ssmarket.R

import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel.ApplySortedSavedSearches
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel.ShowLoadFailure
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel.StartRefreshingRetry

class BottomSheetItemListener internal constructor(
    private val fragment: SomeIntegratedSearchInputDefaultFragment
) : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomItemClicked(id: Int, name: String) {
        fragment.dismissSheet()
        val viewModel = fragment.defaultViewModel
        // Re-selecting the current item skips the state update and fetch, but the refresh request
        // below still runs.
        if (id != viewModel.selectedIndex) {
            viewModel.selectedIndex = id
            // Throws IndexOutOfBoundsException if id is outside items, since id is used directly
            // as a list index.
            viewModel.uiState.update { it.copy(selectedItem = viewModel.items[id].storeNumber) }

            viewModel.fetch()
        }

        val refreshViewModel = fragment.defaultViewModel
        val selectedBuildingId = fragment.defaultViewModel.items[id].id
        // A request already in progress only shows a toast
        if (refreshViewModel.isRefreshing()) {
            refreshViewModel.emitToast(LocaleR.string.loc_text_816)
            return
        }
        refreshViewModel.onApiResultInViewModelScope(
            refreshViewModel.remoteRepository.getItems(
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
        fragment.dismissSheet()
    }
}
