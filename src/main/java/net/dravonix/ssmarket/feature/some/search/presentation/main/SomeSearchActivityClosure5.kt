/*
 * Handles each UiState: a loaded state passes its data to the rank adapter and then refreshes the
 * empty state, a closed state finishes the activity, and other states do nothing.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

internal class SomeSearchActivityClosure5(private val activity: SomeSearchActivity) :
    (SomeSearchViewModel.UiState) -> Unit {
    override fun invoke(uiState: SomeSearchViewModel.UiState) {
        when (uiState) {
            is SomeSearchViewModel.UiState.Loaded -> {
                activity.rankAdapter.setDataOfItems(uiState.data)
                activity.updateEmptyState()
            }
            SomeSearchViewModel.UiState.Closed -> activity.finish()
            else -> {}
        }
    }
}
