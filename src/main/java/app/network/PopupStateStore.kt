/*
 * Holds a popup state and an enabled flag in two MutableStateFlows. Callers observe them through
 * read-only StateFlow views, and the setters replace each value. isActive reads the current popup
 * state synchronously.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PopupStateStore @Inject constructor() : ToggleStateSource {
    private val popupState = MutableStateFlow(PopupState.NONE)
    private val popupStateFlow: StateFlow<PopupState> = popupState.asStateFlow()
    override fun observeState(): StateFlow<PopupState> = popupStateFlow
    private val enabled = MutableStateFlow(false)
    private val enabledFlow: StateFlow<Boolean> = enabled.asStateFlow()
    override fun observeEnabled(): StateFlow<Boolean> = enabledFlow

    /**
     * True only for NEED_TO_SHOW_POPUP; NONE and IS_DONE_SHOW_POPUP both give false.
     */
    override fun isActive(): Boolean =
        popupStateFlow.value == PopupState.NEED_TO_SHOW_POPUP

    override fun setState(state: PopupState) {
        popupState.update { state }
    }
    override fun setEnabled(value: Boolean) {
        enabled.update { value }
    }
}
