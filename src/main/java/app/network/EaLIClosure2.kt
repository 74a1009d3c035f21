package app.network

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Reacts to a chosen month key by switching the selected month.
 */
class EaLIClosure2(private val fragment: DomeCounterFragment) : FlowCollector<Long> {
    override suspend fun emit(monthKey: Long) {
        val viewModel = fragment.viewModel
        // Unknown keys yield null and are ignored.
        val index = AppUtils.findIndex(viewModel.state.value.monthKeys) { it == monthKey }
        // Re-selecting the current month does nothing, avoiding a redundant reload.
        if (index == null || index == viewModel.state.value.selectedIndex) {
            return
        } else {
            // Persist the selected month and switch the state to it, then reload.
            viewModel.mutableState.update { current ->
                viewModel.savedStateHandle.set("selectedMonthIndex", index)
                // The saved index survives process recreation through the saved-state handle.
                current.copy(selectedIndex = index)
            }
            // Load runs after the state holds the new index.
            viewModel.load()
        }
    }
}
