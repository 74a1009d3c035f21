package net.dravonix.ssmarket.feature.common.editinfo.presentation.global

import androidx.lifecycle.SavedStateHandle
import app.network.ApiResponse2
import app.network.ApiService
import app.network.AppUtils
import app.network.ResourceIds3
import app.network.UiEvent
import app.network.UserApi
import app.network.UserInfoResponse
import app.network.UserRequest
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The global buyer's account edit (password, phone, e-mail, marketing consent), written from its
 * callers: the bound references in app.network (AsBinderStringRef, ReadRef, WriteRef, IconCompatRef,
 * MediaItemRef ...), UserInfoEditLambda and UserInfoEditClassNames, with the work done as the local
 * sibling MyPageEditViewModel does it (GET/PUT api/v1/users with the password re-check's auth key).
 * Which obfuscated member stands for which field or button is a guess (the screen that binds them
 * is absent); the members that callers only reach through [dispatch] are not written.
 */
class GlobalMyUserInfoEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userApi: UserApi,
    private val apiService: ApiService,
) : BaseViewModel(savedStateHandle) {

    /** The form as the screen shows it; [loaded] is the account as the server last answered it. */
    data class State(
        val loaded: UserInfoResponse.UserInfo? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val password: String = "",
        val passwordError: String? = null,
        val passwordCheck: String = "",
        val passwordCheckError: String? = null,
        val phone: String = "",
        val email: String = "",
        val emailError: String = "",
        val emailCode: String = "",
        val marketingSms: Boolean = false,
        val marketingEmail: Boolean = false,
        val marketingPush: Boolean = false,
    ) {
        val marketingAll: Boolean get() = marketingSms && marketingEmail && marketingPush
    }

    private val authKey: String? = savedStateHandle["PwCheckIHelper.EXTRA_AUTH_KEY"]

    private val _uiState = MutableStateFlow(State())
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /** Loads the account (guess: the retry/fetch callback). */
    fun read() {
        if (_uiState.value.isLoading) return
        onApiResultInViewModelScope(
            networkRequest(false) { userApi.getUserInfo(authKey) },
            onLoading = { _uiState.update { it.copy(isLoading = true) } },
            onSuccess = { response ->
                val info = response.content
                _uiState.update {
                    it.copy(
                        loaded = info, isLoading = false, isError = false, phone = info.phone, email = info.email,
                        marketingSms = info.marketingSmsAgreement, marketingEmail = info.marketingEmailAgreement,
                        marketingPush = info.marketingPushAgreement,
                    )
                }
            },
            onFailure = { response ->
                _uiState.update { it.copy(isLoading = false, isError = true) }
                if (response.meta.code == 403L) emitEvent(UiEvent("EVENT_PASSWORD_CONFIRM_EXPIRED"))
            },
        )
    }

    /** New password typed (guess). */
    fun asBinder(value: String) {
        _uiState.update { it.copy(password = value, passwordError = null) }
    }

    /** Password check typed (guess). */
    fun onConnectionFailed(value: String) {
        _uiState.update { it.copy(passwordCheck = value, passwordCheckError = null) }
    }

    /** Phone number typed (guess). */
    fun onTransact(value: String) {
        _uiState.update { it.copy(phone = value.trim()) }
    }

    /** E-mail typed (guess); a changed address has to be checked again. */
    fun read(value: String) {
        _uiState.update { it.copy(email = value.trim(), emailError = "") }
    }

    /** E-mail verification code typed (guess). */
    fun RemoteActionCompatParcelizer(value: String) {
        _uiState.update { it.copy(emailCode = value) }
    }

    /** New password left (guess): 8 to 15 characters, not the login id. */
    fun setInternalConnectionCallback() {
        _uiState.update { it.copy(passwordError = passwordError(it.password, it)) }
    }

    /** Password check left (guess): must equal the new password. */
    fun IconCompatParcelizer() {
        _uiState.update {
            val error = when {
                it.passwordCheck.isEmpty() -> null
                it.passwordCheck != it.password -> AppUtils.getString(ResourceIds3.string.loc_text_1169)
                else -> passwordError(it.passwordCheck, it)
            }
            it.copy(passwordCheckError = error)
        }
    }

    /** E-mail left (guess): the server says whether the address is free (api/v1/users/check_email). */
    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        val state = _uiState.value
        if (state.email.isEmpty() || state.email == state.loaded?.email) return
        onApiResultInViewModelScope(
            networkRequest(false) { apiService.checkEmail(state.email) },
            onSuccess = { _uiState.update { it.copy(emailError = "") } },
            onFailure = { response -> _uiState.update { it.copy(emailError = response.meta.message) } },
        )
    }

    /** All marketing consent on or off (guess). */
    fun MediaBrowserCompatMediaItem() {
        _uiState.update {
            val on = !it.marketingAll
            it.copy(marketingSms = on, marketingEmail = on, marketingPush = on)
        }
    }

    /** SMS marketing consent toggled (guess). */
    fun MediaSessionCompatQueueItem() {
        _uiState.update { it.copy(marketingSms = !it.marketingSms) }
    }

    /** E-mail marketing consent toggled (guess). */
    fun RemoteActionCompatParcelizer() {
        _uiState.update { it.copy(marketingEmail = !it.marketingEmail) }
    }

    /** App push marketing consent toggled (guess). */
    fun MediaBrowserCompatSearchResultReceiver() {
        _uiState.update { it.copy(marketingPush = !it.marketingPush) }
    }

    /** Saves what differs from the loaded account (PUT api/v1/users); the screen closes on success. */
    fun write() {
        setInternalConnectionCallback()
        IconCompatParcelizer()
        val state = _uiState.value
        val loaded = state.loaded ?: return
        if (state.isLoading) return
        if (!state.passwordError.isNullOrEmpty() || !state.passwordCheckError.isNullOrEmpty()) {
            emitToast(AppUtils.getString(ResourceIds3.string.loc_text_1174))
            return
        }
        if (state.emailError.isNotEmpty()) {
            emitToast(state.emailError)
            return
        }
        val fields = UserRequest.UserInfo()
        if (state.password.isNotEmpty() && state.password == state.passwordCheck) fields.passwd = state.password
        if (state.phone.isNotEmpty() && state.phone != loaded.phone) fields.phone = state.phone
        if (state.email.isNotEmpty() && state.email != loaded.email) {
            fields.email = state.email
            fields.emailTmpAuth = false
        }
        if (state.marketingSms != loaded.marketingSmsAgreement) fields.marketingSmsAgreement = state.marketingSms
        if (state.marketingEmail != loaded.marketingEmailAgreement) fields.marketingEmailAgreement = state.marketingEmail
        if (state.marketingPush != loaded.marketingPushAgreement) fields.marketingPushAgreement = state.marketingPush
        val anyMarketing = state.marketingSms || state.marketingEmail || state.marketingPush
        if (anyMarketing != loaded.marketingAgreement) fields.marketingAgreement = anyMarketing
        if (fields == UserRequest.UserInfo()) {
            emitToast(AppUtils.getString(ResourceIds3.string.loc_text_1105))
            return
        }
        onApiResultInViewModelScope(
            networkRequest { userApi.updateUser(UserRequest(fields)) },
            onLoading = { _uiState.update { it.copy(isLoading = true) } },
            onSuccess = {
                _uiState.update { it.copy(isLoading = false) }
                emitToast(ResourceIds3.string.loc_text_2492)
                emitEvent(UiEvent("EVENT_MY_PAGE_EDIT_FINISH"))
            },
            onFailure = { _uiState.update { it.copy(isLoading = false) } },
        )
    }

    private fun passwordError(password: String, state: State): String? = when {
        password.isEmpty() -> null
        password == state.loaded?.userid -> AppUtils.getString(ResourceIds3.string.loc_text_1880)
        password.length !in 8..15 ->
            AppUtils.getString(ResourceIds3.string.loc_text_265) + " " + AppUtils.getString(ResourceIds3.string.loc_text_32)
        else -> ""
    }

    companion object {
        /**
         * A keyed call (the bound references for the remaining fields route through it); the table
         * that names each key's target is not part of this project, so every call ends here.
         */
        @JvmStatic
        fun dispatch(keyA: Int, keyB: Int, first: Int, second: Int, third: Int, args: Array<Any?>, last: Int): Any? =
            throw UnsupportedOperationException("GlobalMyUserInfoEditViewModel.dispatch: no method table")
    }
}
