package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

import androidx.lifecycle.SavedStateHandle
import app.network.ContactRequest
import app.network.FindAccountRequest
import app.network.UserApi
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The find-ID / password screen's view model, written from its callers (FindIdPwAction,
 * WriteReference, FindIdPwViewModelInputAction, FindIdPwViewModelNoArgAction, FindIdPwSubmitAction,
 * StateInvokeAction) and the account calls of UserApi. Which member does which step is a guess (the
 * screen is absent): the typed e-mail, the global account lookup (auth_code_global answers the id),
 * the e-mailed auth code and the password reset; calls that go through [dispatch] are not written.
 */
class FindIdPwViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userApi: UserApi,
) : BaseViewModel(savedStateHandle) {

    /** The screen state: the chosen tab (0 find ID, 1 find password, guess), the e-mail and the results. */
    data class UiState(
        val selectedIndex: Int = 0,
        val email: String = "",
        val isLoading: Boolean = false,
        val isCodeSent: Boolean = false,
        val foundUserId: String? = null,
        val isPasswordReset: Boolean = false,
        private val onSelect: (Int) -> Unit = {},
    ) {
        /** The tab click handler the screen binds to each tab. */
        fun onItemSelected(): (Int) -> Unit = onSelect
    }

    private val _uiState = MutableStateFlow(UiState(onSelect = ::selectTab))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private fun selectTab(index: Int) {
        _uiState.update { it.copy(selectedIndex = index, foundUserId = null, isCodeSent = false, isPasswordReset = false) }
    }

    private fun onEmailChanged(text: String) {
        _uiState.update { it.copy(email = text.trim(), foundUserId = null) }
    }

    /** Looks the account up by its e-mail (POST api/v1/users/auth_code_global); the answer names its id. */
    fun write() {
        val state = _uiState.value
        if (state.email.isEmpty() || state.isLoading) return
        onApiResultInViewModelScope(
            networkRequest { userApi.requestGlobalAuthCode(FindAccountRequest(email = state.email, byWhat = FindAccountRequest.FindAccountType.FindIDPW)) },
            onLoading = { _uiState.update { it.copy(isLoading = true) } },
            onSuccess = { response -> _uiState.update { it.copy(isLoading = false, foundUserId = response.content.userId) } },
            onFailure = { _uiState.update { it.copy(isLoading = false) } },
        )
    }

    /** Sends the auth code to the e-mail (POST api/v1/users/auth_code). */
    private fun requestAuthCode() {
        val state = _uiState.value
        if (state.email.isEmpty() || state.isLoading) return
        onApiResultInViewModelScope(
            networkRequest { userApi.requestAuthCode(FindAccountRequest(email = state.email, byWhat = FindAccountRequest.FindAccountType.FindIDPW)) },
            onLoading = { _uiState.update { it.copy(isLoading = true) } },
            onSuccess = { _uiState.update { it.copy(isLoading = false, isCodeSent = true) } },
            onFailure = { _uiState.update { it.copy(isLoading = false) } },
        )
    }

    /** Resets the found account's password; the server answers a temporary one (PUT api/v1/users/reset_password). */
    fun handleAction() {
        val state = _uiState.value
        val userId = state.foundUserId ?: return
        if (state.isLoading) return
        onApiResultInViewModelScope(
            networkRequest { userApi.resetPassword(ContactRequest(userid = userId)) },
            onLoading = { _uiState.update { it.copy(isLoading = true) } },
            onSuccess = { _uiState.update { it.copy(isLoading = false, isPasswordReset = true) } },
            onFailure = { _uiState.update { it.copy(isLoading = false) } },
        )
    }

    companion object {
        /** The bound text reference's target: the typed e-mail (guess). */
        @JvmStatic
        fun runInputAction(viewModel: FindIdPwViewModel, text: String) = viewModel.onEmailChanged(text)

        /** The bound no-argument reference's target: the auth code request (guess). */
        @JvmStatic
        fun runNoArgAction(viewModel: FindIdPwViewModel) = viewModel.requestAuthCode()

        /**
         * A keyed call (the submit action and the code input route through it); the table that names
         * each key's target is not part of this project: null.
         */
        @JvmStatic
        fun dispatch(first: Int, second: Int, third: Int, keyA: Int, keyB: Int, fourth: Int, args: Array<Any?>): Any? = null
    }
}
