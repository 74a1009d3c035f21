/*
 * Handles the keyboard action for one option row on the unsubscribe step-two screen by choosing
 * between moving focus, selecting the option and hiding the keyboard. Which path runs depends on
 * whether the row is the last option.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel

class ImeActionHandler(
    private val index: Int,
    private val uiState: DomeMbsUnsubscribeStep2ViewModel.UiState,
    private val option: DomeMbsUnsubscribeStep2ViewModel.Option,
    private val focusManager: FocusManager,
    private val focusRequesterState: MutableState<FocusRequester>,
) : () -> Unit {
    override fun invoke() {
        // The last option owns a text field: move focus into it unless the flag is already set
        if (index == uiState.options.size - 1) {
            if (!option.isSelected) {
                focusRequesterState.value.requestFocus()
            } else {
                // The last option is selected again before focus is cleared, so it stays chosen
                // when the text field loses focus.
                uiState.onOptionSelected(uiState.options.size - 1)
                focusManager.clearFocus()
            }
        } else {
            // Focus is cleared first so the keyboard closes, then the row at this index becomes
            // the selected option.
            focusManager.clearFocus()
            uiState.onOptionSelected(index)
        }
    }
}
