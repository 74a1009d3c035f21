/*
 * Holds the sheet's two action callbacks in a StateFlow, so one side can install listeners and the
 * sheet can read the current ones. Each setter replaces one listener and keeps the other. Until a
 * setter is called, both stay the no-op defaults from the UiState.
 */
package net.dravonix.ssmarket.core.ui.profilechangebottomsheet

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class ProfileChangeBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * Stays private and is exposed only as read-only uiState, so changes go through the setters.
     */
    private val _uiState = MutableStateFlow(ProfileChangeBottomSheetUiState())
    val uiState: StateFlow<ProfileChangeBottomSheetUiState> = _uiState.asStateFlow()

    fun setOnUpdateProfileImageClick(listener: () -> Unit) {
        // update retries its copy if the state changed in the meantime, so two setters running at
        // once do not overwrite each other's listener.
        _uiState.update {
            it.copy(onUpdateProfileImageClick = listener)
        }
    }

    fun setOnChangeToDefaultProfileImageClick(listener: () -> Unit) {
        _uiState.update {
            it.copy(onChangeToDefaultProfileImageClick = listener)
        }
    }
}
