/*
 * Listens for focus changes on the last option's input and selects that option when the input
 * gains focus. It does nothing when focus is lost.
 */
package app.network

import androidx.compose.ui.focus.FocusState
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel

class LastItemFocusListener(
    private val uiState: DomeMbsUnsubscribeStep2ViewModel.UiState,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Gaining focus selects the last option when its flag is not set
        if (focusState.hasFocus) {
            // lastOrNull guards against an empty options list, where size - 1 would be -1.
            val lastOption = uiState.options.lastOrNull()
            if (lastOption != null && !lastOption.isSelected) {
                uiState.onOptionSelected(uiState.options.size - 1)
            }
        }
    }
}
