package net.dravonix.ssmarket.feature.common.login.presentation.changepw

import androidx.lifecycle.SavedStateHandle
import app.network.Inject
import app.network.RemoteBridge2
import app.network.StringIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The found account's new password (ChangePwPresenter, opened by the found-ID confirmation with the
 * extras locale, id and changeType): the new password and its confirmation, sent together with
 * PATCH api/v1/users/update_new_password once both are typed and equal.
 */
class ChangePwViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val remoteBridge: RemoteBridge2,
) : BaseViewModel(savedStateHandle) {

    data class UiState(
        val newPw: String = "",
        val confirmPw: String = "",
        val isChanged: Boolean = false,
    )

    /** The found account's id. */
    val id: String? = savedStateHandle["id"]

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** The new password typed. */
    fun onTextInput(text: String) {
        _uiState.value = _uiState.value.copy(newPw = text.trim())
    }

    /** Its confirmation typed. */
    fun onConfirmInput(text: String) {
        _uiState.value = _uiState.value.copy(confirmPw = text.trim())
    }

    /** Sends the new password; on success the screen goes on to sign-in. */
    fun onTransact() {
        val current = _uiState.value
        if (current.newPw.isEmpty() || current.confirmPw.isEmpty()) {
            emitToast(StringIds.loc_pw_01)
            return
        }
        if (current.newPw != current.confirmPw) {
            emitToast(StringIds.loc_text_1169)
            return
        }
        onApiResultInViewModelScope(
            remoteBridge.updateNewPassword(current.newPw, current.confirmPw),
            { setRefreshing(true) },
            { _ ->
                setRefreshing(false)
                emitToast(StringIds.loc_pw_05)
                _uiState.value = _uiState.value.copy(isChanged = true)
            },
            { _ -> setRefreshing(false) },
        )
    }
}
