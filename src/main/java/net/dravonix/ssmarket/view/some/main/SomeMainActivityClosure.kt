/*
 * Handles each UI state from the common main view model: the mode is always applied to the
 * activity first, then in mode 0 or 2 the value hides or shows a message.
 */
package net.dravonix.ssmarket.view.some.main

import net.dravonix.ssmarket.core.appbase.vm.CommonMainViewModel

internal class SomeMainActivityClosure(private val activity: SomeMainActivity) : (CommonMainViewModel.UiState) -> Unit {

    private fun onState(state: CommonMainViewModel.UiState) {
        activity.applyState(state.mode)

        // -1 carries no value to act on
        if (state.value == -1) return

        // Only modes 0 and 2 act here, so mode 1 with value 5 changes nothing after applyState.
        when (state.mode) {
            0 -> {
                activity.hideMessage(state.value)
            }
            2 -> {
                activity.showMessage(state.value)
            }
        }
    }

    override fun invoke(state: CommonMainViewModel.UiState) {
        onState(state)
    }
}
