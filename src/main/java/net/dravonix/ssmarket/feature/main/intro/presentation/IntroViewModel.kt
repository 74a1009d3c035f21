/*
 * Drives the intro screen's startup sequence: privacy-policy and permission prompts, a
 * notification-permission request, an OS-update notice, an app-update lookup, a server version
 * check and auto-login, ending in navigation events. Each step either raises a LiveData flag the
 * screen observes or emits a UiEvent through launchEmitEvent, and the screen answers by calling
 * the next public method, so the order comes from that exchange. The update path runs
 * checkOsUpdate, checkAppUpdate, fetchIntroInfo, checkVersion, then requestUpdate; the login path
 * runs startAutoLogin, continueLogin, then proceedLogin. Navigation to login or main waits on
 * combined SharedFlows so it fires only once every precondition, including introReady, has
 * emitted. A companion decrypt routine rebuilds some compared strings and one event name at
 * runtime through reflectively resolved methods.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import android.content.Context
import android.graphics.ImageFormat
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toDate
import app.network.VersionComparator
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import net.dravonix.ssmarket.core.utils.essential.time.minus
import net.dravonix.ssmarket.core.utils.essential.time.toTimeStamp
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import app.network.KeyValueStore as AppPreferences
import x.AutoLoginManager
import x.MethodResolver as CipherMethods
import app.network.CipherState
import x.CommonViewModelDelegate
import x.DomesticInfoUseCase
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper as EventLogger
import x.FeatureConfigStore
import x.FeatureConfigUseCase
import app.network.ServiceType as FeatureType
import x.FetchIntroInfoUseCase
import app.network.VersionResponse as IntroInfo
import app.network.MemberWrapper as LoginResponse
import x.OsUpdateChecker
import x.PermissionListener
import x.PermissionRequest
import app.network.ResultWrapper as Resource
import app.network.KeyedRequest as UiEvent
import x.UpdateInfo
import x.UpdateManager
import x.UpdateManagerFactory
import app.network.UserSession
import app.network.IntroInfoStore as VersionStore
import x.VersionUpdateState
import java.lang.reflect.Method
import java.text.ParseException
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The injected Context is kept for the life of the view model and is only used to build
 * appUpdateManager on first access.
 */
class IntroViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchIntroInfoUseCase: FetchIntroInfoUseCase,
    private val domesticInfoUseCase: DomesticInfoUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val appPreferences: AppPreferences,
    private val versionStore: VersionStore,
    private val featureConfigStore: FeatureConfigStore,
    private val autoLoginManager: AutoLoginManager,
    delegate: CommonViewModelDelegate,
    private val context: Context
) : BaseViewModel(savedStateHandle), CommonViewModelDelegate by delegate {

    /**
     * Set only in the success listener of checkAppUpdate; it stays null when that lookup fails,
     * and requestUpdate then falls back to EVENT_SHOW_UPDATE_DIALOG instead of EVENT_START_UPDATE.
     */
    var appUpdateInfo: UpdateInfo? = null
        private set

    /**
     * 자동 로그인 실패 코드 900 수신 여부
     */
    var errorCode900Received: Boolean? = null
        private set

    /**
     * Built lazily, so no manager exists until checkAppUpdate first touches it; the same instance
     * then serves requestUpdateInfo and completeUpdate.
     */
    val appUpdateManager: UpdateManager by lazy {
        UpdateManagerFactory.from(context).create()
    }

    /**
     * Has no initial value, so observers get nothing until a permission path finishes; every write
     * in this class sets it to true.
     */
    private val mNotificationPermissionChecked = MutableLiveData<Boolean>()

    private val mShowPermissionInfoPopup = MutableLiveData(false)

    private val mPrivacyPolicyAgreed = MutableLiveData(false)

    private val mShowPrivacyPolicyPopup = MutableLiveData(false)

    private val mShowPromotion = MutableLiveData(false)

    /**
     * The five SharedFlows below are only ever emitted true; they act as one-shot signals feeding
     * the two combine observers started in init.
     */
    private val promotionShown = MutableSharedFlow<Boolean>()

    private val autoLoginDone = MutableSharedFlow<Boolean>()

    private val loginRequired = MutableSharedFlow<Boolean>()

    private val loginScreenReady = MutableSharedFlow<Boolean>()

    private val introReady = MutableSharedFlow<Boolean>()

    /**
     * Read by checkVersion as the installed version, so the screen must assign it before
     * checkOsUpdate or checkAppUpdate starts the update path.
     */
    var appVersion: String = ""

    var regionCode: String = ""
        private set

    /**
     * Stays -1 until an auto-login success callback stores the server's meta code; continueLogin
     * receives it again after the periodic password step.
     */
    var loginResultCode: Long = -1L
        private set

    val notificationPermissionChecked: LiveData<Boolean>
        get() = mNotificationPermissionChecked

    val showPermissionInfoPopup: LiveData<Boolean>
        get() = mShowPermissionInfoPopup

    val privacyPolicyAgreed: LiveData<Boolean>
        get() = mPrivacyPolicyAgreed

    val showPrivacyPolicyPopup: LiveData<Boolean>
        get() = mShowPrivacyPolicyPopup

    val showPromotion: LiveData<Boolean>
        get() = mShowPromotion

    /**
     * Both observers start collecting at construction, before any public method can emit into the
     * flows they watch.
     */
    init {
        observeLoginCondition()
        observeMainCondition()
    }

    /**
     * 로그인 화면 이동 조건 관찰
     */
    private fun observeLoginCondition() {
        // combine runs its lambda only after each of the three flows has emitted at least once and
        // reruns on every later emission with the latest values, so the event fires when the last
        // of the three signals arrives.
        combine(loginRequired, loginScreenReady, introReady) { required, screenReady, ready ->
            if (required && screenReady && ready) {
                // Because only true is emitted, a repeated emission of any of the three flows,
                // such as a second onIntroReady call, sends this event again.
                launchEmitEvent(UiEvent("EVENT_GO_TO_LOGIN_SCREEN"))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 메인 화면 이동 조건 관찰
     */
    private fun observeMainCondition() {
        // Same gating as the login observer: main navigation here needs the promotion shown,
        // post-login work done and the intro marked ready, in any order.
        combine(promotionShown, autoLoginDone, introReady) { shown, loginDone, ready ->
            if (shown && loginDone && ready) {
                launchEmitEvent(UiEvent("EVENT_GO_TO_MAIN_SCREEN"))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Supplies the introReady signal shared by both navigation observers; without it neither login
     * nor main navigation from the combines can fire.
     */
    fun onIntroReady() {
        viewModelScope.launch {
            introReady.emit(true)
        }
    }

    fun notifyLoginScreenReady() {
        viewModelScope.launch {
            loginScreenReady.emit(true)
        }
    }

    /**
     * 개인정보 처리방침 동의 여부 확인
     */
    fun checkPrivacyPolicy(): Boolean {
        // The preference defaults to false, so a fresh install shows the popup; agreePrivacyPolicy
        // writes this key true so later launches skip it.
        val isAgreed = appPreferences.getBoolean("KEY_INTRO_PRIVACY_POLICY_POPUP", false)
        if (!isAgreed) {
            mShowPrivacyPolicyPopup.value = true
            return false
        }
        // Raised only on the already-agreed path; a first-time user gets it from
        // agreePrivacyPolicy instead.
        mPrivacyPolicyAgreed.value = true
        return true
    }

    /**
     * 권한 안내 팝업 확인 여부
     */
    fun checkPermissionInfo(): Boolean {
        // Same first-run rule as the privacy check: the key is missing until confirmPermissionInfo
        // stores true.
        if (!appPreferences.getBoolean("KEY_INTRO_PERMISSION_INFO_POPUP", false)) {
            mShowPermissionInfoPopup.value = true
            return false
        }
        return true
    }

    fun hidePrivacyPolicyPopup() {
        mShowPrivacyPolicyPopup.value = false
    }

    fun confirmPermissionInfo() {
        // Persisted before hiding the popup so checkPermissionInfo returns true on every later
        // launch.
        appPreferences.putBoolean("KEY_INTRO_PERMISSION_INFO_POPUP", true)

        // UI
        mShowPermissionInfoPopup.value = false
    }

    /**
     * 알림 권한 요청 (OS 13 이상)
     */
    fun requestNotificationPermission() {
        // API 33 is Android 13, where POST_NOTIFICATIONS became a runtime permission; older
        // versions skip straight to marking the check done.
        if (Build.VERSION.SDK_INT >= 33) {
            // Defaults to true, then is flipped to false at once, so only the very first request
            // on this install counts as first; the local copy keeps the value for the listener
            // below.
            val isFirstRequest = appPreferences.getBoolean("KEY_GET_OS13_NOTIFICATION_PERMISSION_POPUP", true)
            if (isFirstRequest) {
                appPreferences.putBoolean("KEY_GET_OS13_NOTIFICATION_PERMISSION_POPUP", false)
            }

            PermissionRequest.Builder().apply {
                listener = object : PermissionListener {
                    override fun onGranted() {
                        mNotificationPermissionChecked.value = true
                    }

                    override fun onDenied(deniedPermissions: List<String>) {
                        // On a first denial the checked flag is left unset and a dialog event is
                        // sent, so the flow waits for the screen, which can resume through
                        // skipNotificationPermission; later denials simply continue.
                        if (isFirstRequest) {
                            launchEmitEvent(UiEvent("EVENT_SHOW_NOTIFICATION_DENIED_DIALOG"))
                            return
                        }
                        mNotificationPermissionChecked.value = true
                    }
                }
                permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
            }.request()
            return
        }
        mNotificationPermissionChecked.value = true
    }

    fun skipNotificationPermission() {
        mNotificationPermissionChecked.value = true
    }

    /**
     * OS 업데이트 필요 여부 확인 후 앱 업데이트 확인
     */
    fun checkOsUpdate() {
        // OsUpdateChecker.check returns a pair of whether an OS update is required and the message
        // to show.
        val (isOsUpdateRequired, message) = OsUpdateChecker.check()
        // The popup appears at most once per calendar day; the date is saved right after the
        // event, and this path returns without starting the app-update check.
        if (isOsUpdateRequired && shouldShowOsUpdatePopup()) {
            launchEmitEvent(UiEvent("EVENT_OS_UPDATE_REQUIRED_POPUP", message))
            saveOsUpdatePopupDate()
            return
        }
        // No open scheme is involved here, so a must-update result later asks for the update
        // rather than finishing the app.
        checkAppUpdate(false)
    }

    fun agreePrivacyPolicy() {
        // Two keys are written; KEY_INTRO_PRIVACY_POLICY_POPUP is the one checkPrivacyPolicy reads
        // back.
        appPreferences.putBoolean("KEY_USER_AGRREMENT", true)
        appPreferences.putBoolean("KEY_INTRO_PRIVACY_POLICY_POPUP", true)

        mPrivacyPolicyAgreed.value = true

        // UI
        mShowPrivacyPolicyPopup.value = false
    }

    /**
     * 마지막 노출일로부터 하루 이상 지났으면 true
     */
    private fun shouldShowOsUpdatePopup(): Boolean {
        // A missing or empty saved date means the popup has never been shown, so it is due.
        val latestDate = appPreferences.getString("KEY_OS_UPDATE_REQUIRED_POPUP_LATEST_DATE", "").orEmpty()
        if (latestDate.isEmpty()) {
            return true
        }
        // An unparsable saved date is treated like no date, so a bad value cannot hide the popup
        // for good.
        val date: Date = try {
            latestDate.toTimeStamp("yyyy/MM/dd").toDate()
        } catch (e: ParseException) {
            return true
        }
        // Formatting then parsing drops the time of day, so the difference counts calendar days:
        // shown at 23:50 and checked at 00:10 gives one day and returns true, whereas raw times
        // would give twenty minutes, zero days.
        val today = TrueTimeManager.now().time
            .toTimeString("yyyy/MM/dd")
            .toTimeStamp("yyyy/MM/dd")
            .toDate()
        return (today - date).toDays() >= 1L
    }

    private fun saveOsUpdatePopupDate() {
        // Saved in the same yyyy/MM/dd pattern that shouldShowOsUpdatePopup parses back.
        val today = TrueTimeManager.now().time.toTimeString("yyyy/MM/dd")

        appPreferences.putString("KEY_OS_UPDATE_REQUIRED_POPUP_LATEST_DATE", today)
    }

    /**
     * hasOpenScheme is passed through unchanged to checkVersion, where it decides whether a
     * must-update finishes the app.
     */
    fun checkAppUpdate(hasOpenScheme: Boolean) {
        appUpdateManager.requestUpdateInfo()
            .addOnSuccessListener { info ->
                Log.d(TAG, "update updateAvailability : ${info.updateAvailability}")
                Log.d(TAG, "update status : ${info.installStatus}")
                // Stored before branching so requestUpdate can later check availability and the
                // allowed update type.
                appUpdateInfo = info
                // Status 1 or 11 calls completeUpdate and stops this chain; status 2 skips the
                // server version check and goes to auto-login; any other status continues to
                // fetchIntroInfo.
                when (info.installStatus) {
                    1 -> appUpdateManager.completeUpdate()
                    2 -> launchEmitEvent(UiEvent("EVENT_AUTO_LOGIN"))
                    11 -> appUpdateManager.completeUpdate()
                    else -> fetchIntroInfo(hasOpenScheme)
                }
            }
            .addOnFailureListener { e ->
                Log.d(TAG, "update failure : $e")
                // A failed lookup still continues the chain, with appUpdateInfo left null.
                fetchIntroInfo(hasOpenScheme)
            }
    }

    private fun fetchIntroInfo(hasOpenScheme: Boolean) {
        // checkVersion runs once for every Success or Failure the flow emits; Loading results are
        // ignored.
        fetchIntroInfoUseCase.fetch()
            .onEach { result ->
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        val introInfo = result.data as IntroInfo
                        val savedMustUpdateVersion = versionStore.store.getString(
                            VersionStore.mustUpdateVersionKey, ""
                        ).orEmpty()
                        // The changed flag is only set when a value was stored by an earlier run,
                        // so the first launch leaves VersionUpdateState untouched.
                        if (savedMustUpdateVersion.isNotEmpty()) {
                            VersionUpdateState.setMustUpdateVersionChanged(
                                savedMustUpdateVersion != introInfo.content.androidMustUpdateVersion
                            )
                            Log.d(
                                TAG,
                                "must update version changed : \uae30\uc874 - " + savedMustUpdateVersion + "" +
                                    introInfo.content.androidMustUpdateVersion
                            )
                        }
                        // The new versions are saved before checkVersion runs because checkVersion
                        // reads them back from the store rather than from introInfo.
                        versionStore.put(VersionStore.needUpdateVersionKey, introInfo.content.androidNeedUpdateVersion)
                        versionStore.put(VersionStore.mustUpdateVersionKey, introInfo.content.androidMustUpdateVersion)
                        EventLogger.log(
                            TAG,
                            "[IntroActivity](onSuccess) fetchIntroInfo() - memberPart : ${UserSession.memberPart()}"
                        )
                        checkVersion(appVersion, hasOpenScheme)
                    }
                    is Resource.Failure -> {
                        Log.d(TAG, "")
                        // On failure, checkVersion works with whatever versions a previous
                        // successful fetch stored.
                        checkVersion(appVersion, hasOpenScheme)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The must-update test comes first, so when both stored versions rank above nowVersion the
     * stricter path wins and the need-update prompt is never reached.
     */
    private fun checkVersion(nowVersion: String, hasOpenScheme: Boolean) {
        val mustUpdateVersion = versionStore.store.getString(VersionStore.mustUpdateVersionKey, "").orEmpty()
        val needUpdateVersion = versionStore.store.getString(VersionStore.needUpdateVersionKey, "").orEmpty()
        val comparator = VersionComparator()
        Log.i(TAG, "mustUpdateVersion version : $mustUpdateVersion")
        Log.i(TAG, "needUpdateVersion version : $needUpdateVersion")
        Log.i(TAG, "nowVersion version : $nowVersion")

        if (comparator.compare(mustUpdateVersion, nowVersion) > 0) {
            // With an open scheme pending, a required update ends the app through EVENT_FINISH_APP
            // instead of prompting.
            if (!hasOpenScheme) {
                Log.i(TAG, "must update version exists")
                requestUpdate(1)
                return
            }
            launchEmitEvent(UiEvent("EVENT_FINISH_APP"))
            return
        }
        if (comparator.compare(needUpdateVersion, nowVersion) > 0) {
            Log.i(TAG, "new version exists")
            requestUpdate(0)
            return
        }
        launchEmitEvent(UiEvent("EVENT_AUTO_LOGIN"))
    }

    /**
     * updateType is 1 from the must-update branch and 0 from the need-update branch; it is
     * forwarded in the events and to isUpdateTypeAllowed.
     */
    private fun requestUpdate(updateType: Int) {
        if (appUpdateInfo == null) {
            launchEmitEvent(UiEvent("EVENT_SHOW_UPDATE_DIALOG", updateType))
            return
        }
        // An update starts only when availability equals 2 and the type is allowed; any other
        // combination, even for a must-update, falls through to auto-login.
        if (appUpdateInfo!!.updateAvailability == 2 && appUpdateInfo!!.isUpdateTypeAllowed(updateType)) {
            launchEmitEvent(UiEvent("EVENT_START_UPDATE", updateType))
            return
        }
        launchEmitEvent(UiEvent("EVENT_AUTO_LOGIN"))
    }

    fun startAutoLogin() {
        // The lock covers only the call that starts autoLogin.
        synchronized(this) {
            autoLoginManager.autoLogin(
                viewModelScope,
                {
                    viewModelScope.launch {
                        // This and two other callbacks route to the login screen through
                        // loginRequired, which still waits for loginScreenReady and introReady.
                        loginRequired.emit(true)
                    }
                },
                { response ->
                    loginResultCode = response.meta.code()
                    // Both values are kept in fields so the screen can call continueLogin with
                    // them after the periodic-password event.
                    regionCode = LoginResponse.regionCodeOf(response.member())
                    if (response.member().isPasswordChangeRequired()) {
                        launchEmitEvent(UiEvent("EVENT_CHECK_PERIODIC_PASSWORD"))
                    } else {
                        continueLogin(regionCode, loginResultCode)
                    }
                },
                { error ->
                    if (error.code() == 900L) {
                        // Only ever set true here; it stays null when no 900 error has arrived.
                        errorCode900Received = true
                    }
                    viewModelScope.launch {
                        loginRequired.emit(true)
                    }
                    autoLoginManager.handleError(error)
                },
                {
                    viewModelScope.launch {
                        loginRequired.emit(true)
                    }
                }
            )
        }
    }

    fun continueLogin(region: String, resultCode: Long) {
        // Refreshing is switched on before any branch, for both the domestic and feature-config
        // paths.
        setRefreshing(true)
        // A region equal to the runtime-decoded string switches the app to Locale.KOREA and takes
        // the domestic-info path, skipping the feature-config fetch.
        if (region == decrypt(charArrayOf('\u5a1c'), TextUtils.indexOf("", '0') + 9060).intern()) {
            LanguageUtil.setLanguage(Locale.KOREA)
            observeDomesticInfo(resultCode)
            return
        }
        onApiResultInViewModelScope(
            featureConfigUseCase.fetch(),
            {},
            { response ->
                featureConfigStore.save(response.data().items())
                // Promotion is enabled only when an RMBS_PROMOTION item exists and reports
                // enabled; a failed fetch also proceeds with promotion off.
                val promotion = response.data().items().firstOrNull { it.type() == FeatureType.RMBS_PROMOTION }
                proceedLogin(resultCode, promotion != null && promotion.isEnabled())
            },
            {
                proceedLogin(resultCode, false)
            }
        )
    }

    private fun observeDomesticInfo(resultCode: Long) {
        // proceedLogin runs once per value this flow emits, always with promotion disabled, and
        // ignores the emitted value itself.
        domesticInfoUseCase.observe()
            .onEach {
                proceedLogin(resultCode, false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Order matters: blocked result codes stop first, then the MBS inactive case, and only then
     * the promotion or main route.
     */
    private fun proceedLogin(resultCode: Long, isPromotionEnabled: Boolean) {
        val memberType = UserSession.memberType()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The seed is computed at runtime from the fraction's sign, and memberType is matched
        // against the string decrypt rebuilds from it.
        val isMatchedMemberType = memberType == decrypt(
            charArrayOf(),
            32069 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        ).intern()
        val isMbsEnabled = UserSession.isMbsEnabled()
        val isMbsJoined = UserSession.isMbsJoined()
        if (!isLoginAvailable(resultCode)) {
            // -1 is passed with the event as its argument.
            launchEmitEvent(UiEvent("EVENT_GO_TO_LOGIN_BRIDGE_SCREEN", -1))
            return
        }
        if (isMatchedMemberType && isMbsEnabled && isMbsJoined) {
            val isMbsRegistered = UserSession.isMbsRegistered()
            val status = UserSession.mbsStatus()
            // Only a registered member whose MBS status is INACTIVE gets the runtime-decoded
            // event, and no post-login work is run.
            if (isMbsRegistered && status == MbsStatus.INACTIVE) {
                val eventName = decrypt(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 27809).intern()
                launchEmitEvent(UiEvent(eventName))
                return
            }
        }
        // With a promotion, main navigation is left to observeMainCondition: promotionShown fires
        // now and autoLoginDone fires when runAfterLogin calls back.
        if (isPromotionEnabled) {
            mShowPromotion.value = true
            viewModelScope.launch {
                promotionShown.emit(true)
            }
            autoLoginManager.runAfterLogin(viewModelScope) {
                viewModelScope.launch {
                    autoLoginDone.emit(true)
                }
            }
            return
        }
        // Without a promotion, main navigation is sent directly once runAfterLogin calls back,
        // bypassing the combine.
        autoLoginManager.runAfterLogin(viewModelScope) {
            launchEmitEvent(UiEvent("EVENT_GO_TO_MAIN_SCREEN"))
        }
    }

    /**
     * 로그인 결과 코드가 로그인 진행을 허용하는지 확인
     */
    private fun isLoginAvailable(resultCode: Long): Boolean {
        // Ten listed codes block login; any other value, including the initial -1 of
        // loginResultCode, allows it.
        return when (resultCode) {
            1013L, 1008L, 1009L, 1015L, 1012L, 1016L, 1005L, 1007L, 1006L, 6001L -> false
            else -> true
        }
    }

    companion object {
        private const val TAG = "IntroViewModel"

        private val CIPHER_TABLE = byteArrayOf()

        /**
         * Assigned once in the companion's init before decrypt can run; decrypt mixes it with a
         * fixed constant for every value.
         */
        private var cipherKey = 0L

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = 3497514703521131899L
        }

        /**
         * 암호화된 문자열 복원
         */
        private fun decrypt(chars: CharArray, seed: Int): String {
            // Works in two passes sharing one CipherState: the first turns each char into a Long
            // through a reflectively invoked transform, the second turns each Long back into a
            // char.
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            // Nothing in this loop increments state.index; it advances only through the step
            // method invoked at the end of each iteration.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val code = chars[state.index]
                val value: Long
                try {
                    // Each method is looked up by its numeric id and, when missing, resolved from
                    // arguments computed at runtime.
                    var transform = CipherMethods.find(-1010235412)
                    if (transform == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        transform = CipherMethods.resolve(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 220,
                            -387630644,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    // Invoked as a static method with the char code and the state, and expected to
                    // return a boxed Long.
                    value = (transform as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures from the invoked method, so the cause is rethrown
                    // to surface the original exception.
                    throw e.cause ?: e
                }
                // Uses index saved before the transform ran, so the value lands in the slot for
                // the char just read even if the state changed.
                values[index] = value xor (cipherKey xor 0xd3dd6232363b7730uL.toLong())
                try {
                    var step = CipherMethods.find(-820638263)
                    if (step == null) {
                        val first = 4 - ImageFormat.getBitsPerPixel(0)
                        val second = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val third = 250 - ExpandableListView.getPackedPositionType(0L)
                        step = CipherMethods.resolve(
                            first,
                            second,
                            third,
                            -465947671,
                            false,
                            cipherMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(length)
            // Reset so the second pass walks the same positions from the start.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar keeps only the low 16 bits of each Long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var step = CipherMethods.find(-820638263)
                    if (step == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val first = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4
                        val second = ExpandableListView.getPackedPositionType(0L).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val third = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 250
                        step = CipherMethods.resolve(
                            first,
                            second,
                            third,
                            -465947671,
                            false,
                            cipherMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * Writes bytes starting from a value derived from second, subtracting a table entry for
         * each further byte, and returns once index reaches last; the array length is 1 minus four
         * times first.
         */
        private fun cipherMethodName(first: Byte, second: Byte, third: Byte): String {
            var value = second * 3 + 68
            val offset = first * 4
            val table: ByteArray? = CIPHER_TABLE
            var position = 4 - third * 3
            // With the 0, 0, 0 arguments used in decrypt, the array has one element and the loop
            // returns after its first write, before the table is read.
            val bytes = ByteArray(1 - offset)
            val last = 0 - offset
            var index = -1
            if (table == null) {
                value += -position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char in the 0 to 255 range rather than
                    // a sign-extended value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -table!![position]
                position++
            }
        }
    }
}
