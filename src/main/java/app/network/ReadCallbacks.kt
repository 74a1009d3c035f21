package app.network

/**
 * Role: Stores the chosen groups and chips in the view model's state and forwards the callbacks.
 */
class ReadCallbacks internal constructor(
    private val viewModel: FilterViewModel,
    private val applyCallback: () -> Unit,
    private val resetCallback: () -> Unit,
    private val cancelCallback: () -> Unit
) : FilterBottomSheetFragment.Callbacks() {

    override fun onApply(groups: List<FilterGroup>, chips: List<FilterChip>) {
        // Replaces the group and chip lists in the current state, keeping the other fields
        val state = viewModel.usageState
        // The state is written before applyCallback runs, so the callback sees the new groups and
        // chips.
        state.value = state.value.copy(groups, chips)

        applyCallback()
    }

    override fun onReset() {
        // Reset and cancel leave the view model state unchanged and only forward.
        resetCallback()
    }

    override fun onCancel() {
        cancelCallback()
    }
}
