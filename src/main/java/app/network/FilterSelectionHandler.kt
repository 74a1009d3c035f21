package app.network

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.some.salegoods.presentation.CategoryChangeEventSender

class FilterSelectionHandler(
    private val fragment: SortFilterBottomSheet
): SortFilterAdapter.SortFilterListener {
    override fun onSortFilterSelected(sortFilter: SortFilter) {
        // Mark only the chosen option as selected
        fragment.viewModel.mutableSortState.apply {
            // If another update lands between reading and writing, compareAndSet fails and the
            // filters are rebuilt from the newer value.
            do {
                val previousState = this.value
                val updatedFiltersState = previousState.copy(previousState.filters.map {
                    return@map SortFilter(
                        it.option,
                        it.label,
                        it.option == sortFilter.option
                    )
                })
            } while (!this.compareAndSet(previousState, updatedFiltersState))
        }
        // viewModelScope keeps the event running after the sheet is dismissed.
        fragment.viewModel.viewModelScope.launch(block = CategoryChangeEventSender(fragment.viewModel))
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Closing waits 50 ms after the selection is applied.
            delay(50)
            // Does not throw if the host's state was already saved.
            fragment.dismissAllowingStateLoss()
        }
    }
}
