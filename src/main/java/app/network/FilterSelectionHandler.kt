/*
 * Reacts to a sort option being picked: it rewrites the shared sort state so only the matching
 * option is flagged, starts the category change work in the view model's scope, then closes the
 * sheet after a short delay.
 */
package app.network

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.some.salegoods.presentation.CategoryChangeEventSender

class FilterSelectionHandler(
    private val fragment: SortFilterBottomSheet
): SortFilterAdapter2.SortFilterListener {
    override fun onSelected(sortFilter: SortFilter?) {
        // A null pick leaves the state untouched and the sheet open.
        sortFilter ?: return
        // Mark only the chosen option as selected
        fragment.viewModel._sortState.apply {
            // This loop recomputes from the latest value and writes only if the value is
            // unchanged, so a concurrent update is retried rather than overwritten.
            do {
                val previousState = this.value
                val updatedFiltersState = previousState.copy(previousState.options.map {
                    return@map SortFilter(
                        it.state,
                        it.name,
                        it.state == sortFilter.state
                    )
                })
            } while (!this.compareAndSet(previousState, updatedFiltersState))
        }
        fragment.viewModel.viewModelScope.launch(block = CategoryChangeEventSender(fragment.viewModel))
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Waits 50 ms before dismissing.
            delay(50)
            fragment.dismissAllowingStateLoss()
        }
    }
}
