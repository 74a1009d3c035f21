package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PopupStateStore @Inject constructor() : ToggleStateSource {
    private val popupState = MutableStateFlow(PopupState.NONE)
    override val popupStateFlow: StateFlow<PopupState> = popupState.asStateFlow()
    private val enabled = MutableStateFlow(false)
    override val enabledFlow: StateFlow<Boolean> = enabled.asStateFlow()

    override fun isActive(): Boolean =
        popupStateFlow.value == PopupState.NEED_TO_SHOW_POPUP

    override fun setPopupState(state: PopupState) {
        popupState.update { state }
    }
    override fun setEnabled(value: Boolean) {
        enabled.update { value }
    }
}
