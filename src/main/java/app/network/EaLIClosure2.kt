/*
 * Reacts to each emitted month key by finding its position in the view model's month list. For
 * months [a, b, c], key b gives 1; an unknown key or the already selected month changes nothing.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EaLIClosure2(private val fragment: DomeCounterFragment) : FlowCollector<Long> {
    override suspend fun emit(monthKey: Long) {
        val viewModel = fragment.counterViewModel
        val index = viewModel.state.value.months.indexOfFirst { it == monthKey }.takeIf { it >= 0 }
        if (index == null || index == viewModel.state.value.selectedMonthIndex) {
            return
        } else {
            // Persist the selected month and switch the state to it, then reload.
            viewModel.mutableState.update { current ->
                viewModel.savedStateHandle.set("selectedMonthIndex", index)
                current.copy(selectedMonthIndex = index)
            }
            // The reload starts only after the state already holds the new index.
            viewModel.loadSettlement()
        }
    }
}
