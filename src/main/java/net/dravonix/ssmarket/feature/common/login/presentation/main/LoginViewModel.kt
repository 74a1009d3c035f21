package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.IntroInfoStore
import app.network.KeyValueStore
import app.network.MemberWrapper
import app.network.SessionApi
import app.network.UserSession
import app.network.VersionComparator
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import retrofit2.HttpException
import x.LoginResult

/**
 * The sign-in screen's state: the id and password typed, the auto-login and save-id switches, the
 * language, the bottom sheet and alert shown, and the sign-in itself (SessionApi.login, as
 * x.AutoLoginManager calls it, with the same "userID" / "userPWV2" / "cbAutoLogin" keys).
 * The screen's one-off moves come through [loginEventFlow].
 */
class LoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sessionApi: SessionApi,
    private val prefs: KeyValueStore,
    private val versionStore: IntroInfoStore,
    private val context: Context,
) : BaseViewModel(savedStateHandle) {

    sealed class Event {
        data class MoveToTab(val tabIndex: Int) : Event()
        object OpenHome : Event()
        object OpenWebPage : Event()
        object OpenIntro : Event()
    }

    data class SheetUiState(
        val isVisible: Boolean = false,
        val type: SheetType = SheetType.SELECT_LANGUAGE,
        val locale: Locale = LanguageUtil.getCurrentLocale(),
        val onDismiss: () -> Unit = {},
        val onLanguageSelected: (Locale) -> Unit = {},
        val onChannelSelected: (Int) -> Unit = {},
    ) {
        enum class SheetType { SELECT_LANGUAGE, SELECT_KAKAO_CHANNEL }
    }

    data class AlertUiState(
        val isVisible: Boolean = false,
        val title: String = "",
        val message: String = "",
        val isCancelable: Boolean = true,
    )

    private val mutableLoginEventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val loginEventFlow: SharedFlow<Event> = mutableLoginEventFlow.asSharedFlow()

    private val mldId = MutableLiveData("")
    val ldId: LiveData<String> get() = mldId
    private val mldPassword = MutableLiveData("")
    val ldPassword: LiveData<String> get() = mldPassword
    private val mldAutoLogin = MutableLiveData(true)
    val ldAutoLogin: LiveData<Boolean> get() = mldAutoLogin
    private val mldSaveId = MutableLiveData(false)
    val ldSaveId: LiveData<Boolean> get() = mldSaveId
    private val mldLocale = MutableLiveData(LanguageUtil.getCurrentLocale())
    val ldLocale: LiveData<Locale> get() = mldLocale
    private val mldShowGuestLogin = MutableLiveData(false)
    val ldShowGuestLogin: LiveData<Boolean> get() = mldShowGuestLogin
    private val mldSheetState = MutableLiveData(SheetUiState())
    val ldSheetState: LiveData<SheetUiState> get() = mldSheetState
    private val mldAlertState = MutableLiveData(AlertUiState())
    val ldAlertState: LiveData<AlertUiState> get() = mldAlertState
    private val mldIsLoginEnabled = MutableLiveData(false)
    val ldIsLoginEnabled: LiveData<Boolean> get() = mldIsLoginEnabled
    private val mldLoginResult = MutableLiveData<LoginResult?>(null)
    val ldLoginResult: LiveData<LoginResult?> get() = mldLoginResult

    /** Whether the country of the device differs from the language chosen. */
    val isMismatched = MutableLiveData(false)

    var inputId: String
        get() = mldId.value.orEmpty()
        set(value) {
            mldId.value = value.trim()
            updateLoginEnabled()
        }

    var inputPassword: String
        get() = mldPassword.value.orEmpty()
        set(value) {
            mldPassword.value = value
            updateLoginEnabled()
        }

    private var tabIndex = -1
    private var launchExtraRequested = false
    private var webPageRequested = false
    private var autoLoginAttempted: Boolean? = null

    /** Reads what the screen was opened for from its intent extras. */
    fun initialize() {
        tabIndex = savedStateHandle.get<Int>(KEY_MOVE_TAB) ?: -1
        launchExtraRequested = savedStateHandle.get<Boolean>(KEY_LAUNCH_EXTRA) ?: false
        webPageRequested = savedStateHandle.get<Boolean>(KEY_OPEN_WEB_PAGE) ?: false
    }

    fun isTabMoveRequested(): Boolean = tabIndex >= 0

    fun isLaunchExtraRequested(): Boolean = launchExtraRequested

    fun isWebPageRequested(): Boolean = webPageRequested

    fun isAutoLoginAttempted(): Boolean? = autoLoginAttempted

    /** A build not installed from Google Play offers browsing without signing in. */
    fun setSideloaded(sideloaded: Boolean) {
        mldShowGuestLogin.value = sideloaded
    }

    fun loadSavedLoginInfo() {
        val saveId = prefs.getBoolean(KEY_SAVE_ID, false)
        mldSaveId.value = saveId
        mldAutoLogin.value = prefs.getBoolean(KEY_AUTO_LOGIN, true)
        if (saveId) inputId = prefs.getString(KEY_USER_ID, "").orEmpty()
    }

    fun loadLanguage() {
        val locale = LanguageUtil.getCurrentLocale()
        mldLocale.value = locale
        isMismatched.value = locale.country != Locale.getDefault().country
    }

    /** A notice handed over in the intent is shown as an alert. */
    fun checkNotice() {
        val notice = savedStateHandle.get<String>(KEY_NOTICE).orEmpty()
        if (notice.isNotEmpty()) mldAlertState.value = AlertUiState(isVisible = true, message = notice)
    }

    /** When the version the intro stored as a must-update is newer, the intro runs the update. */
    fun checkAppVersion() {
        val mustUpdateVersion =
            versionStore.store.getString(IntroInfoStore.mustUpdateVersionKey, "").orEmpty()
        if (VersionComparator().compare(mustUpdateVersion, appVersion()) > 0) {
            mutableLoginEventFlow.tryEmit(Event.OpenIntro)
        }
    }

    /** Whoever was signed in is signed out on this screen. */
    fun clearLoginSession() {
        UserSession.current = null
    }

    /** Signs in with the saved id and password when auto-login is on. */
    fun tryAutoLogin() {
        autoLoginAttempted = true
        if (!prefs.getBoolean(KEY_AUTO_LOGIN, true)) return
        val userId = prefs.getString(KEY_USER_ID, "").orEmpty()
        val password = prefs.getString(KEY_PASSWORD, "").orEmpty()
        if (userId.isEmpty() || password.isEmpty()) return
        requestLogin(userId, password)
    }

    fun login() {
        val userId = inputId
        val password = inputPassword
        if (userId.isEmpty() || password.isEmpty()) return
        requestLogin(userId, password)
    }

    private fun requestLogin(userId: String, password: String) {
        viewModelScope.launch {
            setRefreshing(true)
            val response = try {
                val metrics = Resources.getSystem().displayMetrics
                sessionApi.login(
                    userId, password, null, Build.MODEL,
                    metrics.widthPixels.toString(), metrics.heightPixels.toString(),
                    Locale.getDefault().country, null, Build.VERSION.RELEASE, appVersion(),
                    1, context.packageName, null, null,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                showError(e.message())
                return@launch
            } catch (e: Exception) {
                showError(e.toString())
                return@launch
            }
            if (!response.meta.success) {
                showError(response.meta.message)
                return@launch
            }
            saveLoginInfo(userId, password)
            UserSession.current = response.member()
            mldLoginResult.value = LoginResult.of(userId, response, System.currentTimeMillis())
        }
    }

    private fun showError(message: String) {
        setRefreshing(false)
        mldAlertState.value = AlertUiState(isVisible = true, message = message)
    }

    private fun saveLoginInfo(userId: String, password: String) {
        val saveId = mldSaveId.value == true
        val autoLogin = mldAutoLogin.value == true
        prefs.putBoolean(KEY_SAVE_ID, saveId)
        prefs.putString(KEY_USER_ID, if (saveId || autoLogin) userId else "")
        prefs.putString(KEY_PASSWORD, if (autoLogin) password else "")
    }

    fun onLoginResultReceived() {
        setRefreshing(false)
    }

    /** The sign-in of [userId] at [issuedAt] is kept, and the home opens. */
    fun completeLogin(userId: String, issuedAt: Long) {
        prefs.putString(KEY_LAST_LOGIN_ID, userId)
        prefs.putString(KEY_LAST_LOGIN_AT, issuedAt.toString())
        mutableLoginEventFlow.tryEmit(Event.OpenHome)
    }

    fun setSaveId(checked: Boolean) {
        mldSaveId.value = checked
        prefs.putBoolean(KEY_SAVE_ID, checked)
    }

    fun saveAutoLogin(enabled: Boolean) {
        prefs.putBoolean(KEY_AUTO_LOGIN, enabled)
    }

    fun setAutoLogin(enabled: Boolean) {
        mldAutoLogin.value = enabled
    }

    fun selectLocale(locale: Locale) {
        mldLocale.value = locale
    }

    fun selectedLocale(): Locale = mldLocale.value ?: LanguageUtil.getCurrentLocale()

    fun currentSheetState(): SheetUiState = mldSheetState.value ?: SheetUiState(locale = selectedLocale())

    fun showBottomSheet(state: SheetUiState) {
        mldSheetState.value = state
    }

    fun closeBottomSheet() {
        mldSheetState.value = currentSheetState().copy(isVisible = false)
    }

    fun onAlertConfirm() {
        mldAlertState.value = AlertUiState()
    }

    fun onAlertDismiss() {
        mldAlertState.value = AlertUiState()
    }

    private fun updateLoginEnabled() {
        mldIsLoginEnabled.value = inputId.isNotEmpty() && inputPassword.isNotEmpty()
    }

    private fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    companion object {
        // The sign-in keys x.AutoLoginManager and AutoLoginStore read.
        private const val KEY_USER_ID = "userID"
        private const val KEY_PASSWORD = "userPWV2"
        private const val KEY_AUTO_LOGIN = "cbAutoLogin"

        // This screen's own keys.
        private const val KEY_SAVE_ID = "cbSaveId"
        private const val KEY_LAST_LOGIN_ID = "lastLoginId"
        private const val KEY_LAST_LOGIN_AT = "lastLoginAt"
        const val KEY_MOVE_TAB = "KEY_MOVE_TAB"
        const val KEY_LAUNCH_EXTRA = "KEY_LAUNCH_EXTRA"
        const val KEY_OPEN_WEB_PAGE = "KEY_OPEN_WEB_PAGE"
        const val KEY_NOTICE = "KEY_NOTICE"
    }
}
