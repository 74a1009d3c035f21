/*
 * Runs the intro screen's start-up checks: permission prompts, OS and app update checks, version
 * comparison against server-supplied thresholds, and login routing. Each outcome is reported as an
 * AnalyticsEvent through launchEmitEvent for the screen to act on. Control passes from
 * checkOsUpdate to checkAppUpdate, then to fetchIntroInfo, which stores the must-update and
 * need-update versions in preferences before checkVersion reads them back and either requests an
 * update or emits the auto-login event. updateInfo is written by checkAppUpdate and read by
 * requestUpdate, and currentVersion is read when fetchIntroInfo's result arrives. Companion
 * helpers build one event name from key tables, using methods looked up by reflection and cached.
 */
package net.dravonix.ssmarket.view.intro

import android.Manifest
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.text.ParseException
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toDate
import app.network.VersionComparator
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import net.dravonix.ssmarket.core.utils.essential.time.minus
import net.dravonix.ssmarket.core.utils.essential.time.toTimeStamp
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import x.AlertDialogHelper
import x.AnalyticsEvent
import x.AppPrefs
import x.AppSettings
import x.AppUpdateInfo
import x.AppVersionCheck
import x.ChatResponseMeta
import x.CipherBlock
import x.CollectLambda
import x.CollectOrderFlow
import x.CommonR
import app.network.Inject
import x.IntroBootstrap
import x.IntroInfo
import x.IntroInfoBase
import x.IntroRepository
import x.PasswordActions
import x.PermissionCallback
import x.PermissionDialog
import x.PermissionGate
import app.network.ReflectionCache
import x.RefundRepository
import x.ResultState
import x.UpdateHelper
import x.UpdateTypes
import x.VersionInfoResponse
import x.ViewModelParams
import x.bni

/**
 * Password members are delegated to the injected passwordActions, so calls to them go to that
 * object rather than to code in this class.
 */
class IntroViewModel @Inject constructor(
    params: ViewModelParams, private val introRepository: IntroRepository,
    private val refundRepository: RefundRepository, private val appPrefs: AppPrefs,
    private val passwordActions: PasswordActions
) : BaseViewModel(params), PasswordActions by passwordActions {

    /**
     * Holds the AppUpdateInfo from the last successful checkAppUpdate call, and requestUpdate
     * reads it. It stays null until that call succeeds, and after a failure it keeps whatever it
     * held before.
     */
    var updateInfo: AppUpdateInfo? = null
    // 팝업 띄우는 여부
    private var _popupState = MutableLiveData(false)

    /**
     * A read-only view of _popupState. checkPermissionPopup sets it to true when the permission
     * info popup still has to be shown, and markPermissionPopupShown sets it back to false.
     */
    fun popupState(): LiveData<Boolean> = _popupState

    // 확인 해야 할 popup 존재
    private var popupExist: Boolean? = null
    // 권한 체크 결과 데이터
    internal val _permissionResult = MutableLiveData<Boolean>()

    /**
     * Created on first access, so the helper is not built until checkAppUpdate or an outside
     * caller uses it.
     */
    val updateHelper: UpdateHelper by lazy { UpdateHelper() }

    /**
     * One of the two inputs to the combine in init. Because it has no replay, only values emitted
     * while that combine is being collected count toward the navigation event.
     */
    internal val eventFlow = MutableSharedFlow<AnalyticsEvent>()

    /**
     * The second combine input. The go-to-login event needs at least one value on this flow and
     * one on eventFlow.
     */
    internal val navEventFlow = MutableSharedFlow<AnalyticsEvent>()

    /**
     * Passed to checkVersion as the installed version once fetchIntroInfo's result arrives.
     */
    var currentVersion: String = ""

    // 두 이벤트 흐름이 모두 값을 낸 뒤 로그인 화면 이동 이벤트 발생
    init {
        // The emitted values are ignored, and the transform only fires the login-screen event.
        // combine calls it first when both flows have produced a value, then again on each later
        // value from either flow, so later emissions fire the event again.
        val combineFlow = combine(navEventFlow, eventFlow) { param1, param2 ->
            launchEmitEvent(AnalyticsEvent("EVENT_GO_TO_LOGIN_SCREEN"))
        }
        // The combined flow is cold, so nothing happens until it is collected inside the coroutine
        // launched here. That coroutine is tied to viewModelScope and ends when the view model is
        // cleared.
        viewModelScope.launch(block = CollectLambda(combineFlow))
    }

    /**
     * Delivers the result of the phone permission request made in requestPhonePermissions.
     */
    fun permissionGranted(): LiveData<Boolean> = _permissionResult

    /**
     * Stores a three-state flag: null means not decided yet. checkLogin's error callback sets it
     * to true for error code 900.
     */
    fun setPopupExist(chk: Boolean?) {
        popupExist = chk
    }

    /**
     * Returns the flag exactly as stored, including null when it was never set.
     */
    fun getPopupExist() : Boolean? = popupExist

    /**
     * Returns true once the popup has been marked as shown, because the stored flag defaults to
     * false. Otherwise it asks the screen to show the popup by setting popupState to true, and
     * returns false so the caller waits.
     */
    fun checkPermissionPopup(): Boolean {
        return if (!appPrefs.getBoolean("KEY_INTRO_PERMISSION_INFO_POPUP", false)) {
            _popupState.value = true
            false
        } else {
            true
        }
    }

    /**
     * Persists the shown flag so later checkPermissionPopup calls return true, then clears
     * popupState so the screen stops showing the popup.
     */
    fun markPermissionPopupShown() {
        appPrefs.putBoolean("KEY_INTRO_PERMISSION_INFO_POPUP", true)
        _popupState.value = false
    }

    // Android 33+ 알림권한 요청 후 전화권한 요청, 미만 버전은 바로 전화권한 요청
    fun requestNotificationPermission() {
        // 알림권한
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The notification dialog is only built on API 33 and above, because
            // POST_NOTIFICATIONS exists only from that level.
            val builder = PermissionDialog.Builder()
            // Both callbacks continue with the phone permission request, so the notification
            // answer never blocks that step.
            builder.listener = object : PermissionCallback {
                override fun onGranted() {
                    requestPhonePermissions()
                }

                override fun onDenied(permissions: List<String>) {
                    requestPhonePermissions()
                }
            }
            builder.permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            // The key defaults to true and is cleared straight away. As a result, only the first
            // request on a device gets the custom denied title and message, and later requests run
            // without them.
            if (appPrefs.getBoolean("KEY_GET_OS13_NOTIFICATION_PERMISSION_POPUP", true)) {
                appPrefs.putBoolean("KEY_GET_OS13_NOTIFICATION_PERMISSION_POPUP", false)
                builder.deniedMessage = builder.context.getText(R.string.loc_text_1720)
                builder.deniedTitle = getString(R.string.loc_text_1907)
            }
            // Starts the notification permission check with the settings configured above. Its
            // outcome comes back through the listener.
            builder.check()
        } else {
            // OS 33 미만 전화권한
            requestPhonePermissions()
        }
    }

    // 전화권한 요청
    internal fun requestPhonePermissions() {
        // READ_PHONE_NUMBERS was added in API 26, so it is requested only from Android O onward.
        // Older versions request the other two permissions only.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_NUMBERS
            )
        } else {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE
            )
        }

        // The request suspends inside the coroutine. Its Boolean result is assigned through value,
        // which LiveData accepts only on the main thread.
        viewModelScope.launch(bni.isValidPerfMetric()) {
            val result = PermissionGate.request(permissions, getString(CommonR.string.loc_text_70))
            _permissionResult.value = result
        }
    }

    /**
     * Launches IntroAnimationDoneEmitter, bound to this view model, in viewModelScope.
     */
    fun introAnimationDone() {
        viewModelScope.launch(block = IntroAnimationDoneEmitter(this))
    }

    // OS 업데이트 권장 팝업 여부 체크
    fun checkOsUpdate() {
        // The first value decides whether an OS update is required, and the second is the text
        // carried by the popup event.
        val (required, message) = AppVersionCheck.checkOsUpdateRequired()
        // The OS popup appears at most once per calendar day. For example, if it was last shown on
        // day D, a check on D gets 0 days and moves on to checkAppUpdate, while a check on D+1
        // gets 1 day and shows it again. The return skips the app update check whenever the popup
        // is shown.
        if (required && isOutdatedDate()) {
            launchEmitEvent(AnalyticsEvent("EVENT_OS_UPDATE_REQUIRED_POPUP", message))
            saveUpdateDate()
            return
        }
        checkAppUpdate(false)
    }

    /**
     * Returns true when no date is stored or the stored text cannot be parsed, so a damaged value
     * never hides the popup for good.
     */
    private fun isOutdatedDate() : Boolean {
        val latestDateStr = appPrefs.getString("KEY_OS_UPDATE_REQUIRED_POPUP_LATEST_DATE", "")
        if(latestDateStr.isEmpty()) {
            return true
        }

        val latestDate: Date = try {
            latestDateStr.toTimeStamp("yyyy/MM/dd").toDate()
        } catch (e: ParseException){
            return true
        }

        // The current time comes from TrueTimeManager rather than the device clock. It is
        // formatted and parsed again with the same pattern, which drops the time of day, so both
        // dates fall on day boundaries.
        val nowDateStr = (TrueTimeManager.now().time).toTimeString("yyyy/MM/dd")
        val nowDate = nowDateStr.toTimeStamp("yyyy/MM/dd").toDate()

        // Because both values are midnight-aligned, whole days equal calendar days. For example,
        // shown at 23:50 and checked at 00:10 the next day gives 1, so the result is true.
        return (nowDate - latestDate).toDays() >= 1L
    }

    /**
     * Stores today in the same "yyyy/MM/dd" pattern that isOutdatedDate parses, so the next check
     * on the same day returns false.
     */
    private fun saveUpdateDate() {
        val nowDateStr = (TrueTimeManager.now().time).toTimeString("yyyy/MM/dd")
        appPrefs.putString("KEY_OS_UPDATE_REQUIRED_POPUP_LATEST_DATE", nowDateStr)
    }

    // 앱 업데이트 체크, checkOsUpdate 에서 OS 업데이트 팝업이 필요 없는 경우 진행
    fun checkAppUpdate(errorLogin: Boolean) {
        // Status 1 and 11 complete the update, status 2 goes straight to auto-login, and any other
        // status or a failure falls back to fetchIntroInfo. errorLogin is passed along so the
        // later version check knows whether it follows a network error.
        updateHelper.requestUpdateInfo()
            .onSuccess { appUpdateInfo ->
                Log.d(TAG, "update updateAvailability : ${appUpdateInfo.Ed25519KeyFormat}")
                Log.d(TAG, "update status : ${appUpdateInfo.ProtoBufTypeBuilder}")
                // Stored before branching so requestUpdate can later read its Ed25519KeyFormat.
                updateInfo = appUpdateInfo
                when (appUpdateInfo.ProtoBufTypeBuilder) {
                    1 -> {
                        updateHelper.completeUpdate()
                    }
                    2 -> {
                        launchEmitEvent(AnalyticsEvent("EVENT_AUTO_LOGIN"))
                    }
                    11 -> {
                        updateHelper.completeUpdate()
                    }
                    else -> {
                        fetchIntroInfo(errorLogin)
                    }
                }
            }
            .onFailure { error ->
                Log.d(TAG, "update failure : " + error.toString())
                fetchIntroInfo(errorLogin)
            }
    }

    /**
     * Loading results are ignored. On Success the server versions are saved before checkVersion
     * runs. On Error, checkVersion still runs, using whatever versions were stored earlier.
     */
    internal fun fetchIntroInfo(isNetworkError: Boolean) {
        val introFlow = introRepository.fetchIntroInfo(null, null, null)
        val onResult: suspend (ResultState<*>) -> Unit = { result ->
            if (result !is ResultState.Loading) {
                if (result is ResultState.Success) {
                    val info = result.data as VersionInfoResponse
                    // The old value has to be read before the new one is written below. Otherwise
                    // the changed flag would always compare a value with itself. The flag is only
                    // set when an older value already exists.
                    val mustUpdateVersion = IntroBootstrap.prefsLazy.value.getString("KEY_MUST_UPDATE_VERSION", "")
                    if (mustUpdateVersion.isNotEmpty()) {
                        AppSettings.setMustUpdateVersionChanged(mustUpdateVersion != info.version.mustUpdateVersion)
                        Log.d(TAG, "must update version changed : 기존 - " + mustUpdateVersion + "" + info.version.mustUpdateVersion)
                    }
                    // Both thresholds are written here because checkVersion reads them back from
                    // preferences rather than taking them as arguments.
                    IntroBootstrap.putString("KEY_NEED_UPDATE_VERSION", info.version.needUpdateVersion)
                    IntroBootstrap.putString("KEY_MUST_UPDATE_VERSION", info.version.mustUpdateVersion)
                    CrashlyticsHelper.log(
                        TAG,
                        "[IntroNew](onSuccess) fetchIntroInfo() - memberPart : ${AppSettings.userInfo().storage.getString("MEMBERPART", "")}"
                    )
                    checkVersion(currentVersion, isNetworkError)
                } else if (result is ResultState.Error) {
                    Log.d(TAG, "")
                    checkVersion(currentVersion, isNetworkError)
                }
            }
        }
        // CollectOrderFlow calls onResult for each ResultState from the repository flow, and the
        // collection runs in viewModelScope.
        val collectFlow = flow(CollectOrderFlow(introFlow, onResult))
        viewModelScope.launch(block = CollectLambda(collectFlow))
    }

    /**
     * The checks run in order. If mustUpdateVersion ranks above currVersion, a network error ends
     * the app and otherwise a forced update (type 1) is requested. If not, a needUpdateVersion
     * above currVersion requests an optional update (type 0), and anything else auto-logs in. An
     * equal version does not count as newer, so it falls through to the next check.
     */
    fun checkVersion(currVersion: String, isNetworkError: Boolean) {
        val mustUpdateVersion = IntroBootstrap.prefsLazy.value.getString("KEY_MUST_UPDATE_VERSION", "")
        val needUpdateVersion = IntroBootstrap.prefs().getString("KEY_NEED_UPDATE_VERSION", "")

        val versionCompare = VersionComparator()

        Log.i(TAG, "mustUpdateVersion version : $mustUpdateVersion")
        Log.i(TAG, "needUpdateVersion version : $needUpdateVersion")
        Log.i(TAG, "nowVersion version : $currVersion")

        // 강제 업데이트 버전이 있으면 네트워크 오류 시 앱 종료, 아니면 업데이트 요청
        if (versionCompare.compare(mustUpdateVersion, currVersion) > 0) {
            if (isNetworkError) {
                launchEmitEvent(AnalyticsEvent("EVENT_FINISH_APP"))
            } else {
                Log.i(TAG, "must update version exists")
                requestUpdate(1)
            }
        } else if (versionCompare.compare(needUpdateVersion, currVersion) > 0) {
            Log.i(TAG, "new version exists")
            requestUpdate(0)
        } else {
            launchEmitEvent(AnalyticsEvent("EVENT_AUTO_LOGIN"))
        }
    }

    /**
     * With the update dialog enabled, the screen gets the type and decides what to do. Without it,
     * an update starts only when updateInfo is non-null, its Ed25519KeyFormat is 2, and aDx_ gives
     * a non-null value for the type. Every other case, including a null updateInfo, falls back to
     * auto-login.
     */
    private fun requestUpdate(type: Int) {
        if (AppSettings.isUpdateDialogEnabled()) {
            launchEmitEvent(AnalyticsEvent("EVENT_SHOW_UPDATE_DIALOG", type))
        } else {
            if (updateInfo?.Ed25519KeyFormat == 2 &&
                updateInfo!!.aDx_(UpdateTypes.of(type)) != null
            ) {
                CrashlyticsHelper.log(TAG, "AppUpdateType : $type")
                launchEmitEvent(AnalyticsEvent("EVENT_START_UPDATE", type))
            } else {
                launchEmitEvent(AnalyticsEvent("EVENT_AUTO_LOGIN"))
            }
        }
    }

    /**
     * requestLogin takes three callbacks: one that launches IntroViewModelClosure1x2, one for the
     * IntroInfo response, and one for the error meta. The lock is held only while requestLogin is
     * being called.
     */
    fun checkLogin() {
        synchronized(this) {
            AlertDialogHelper.requestLogin(
                viewModelScope,
                {
                    viewModelScope.launch(block = IntroViewModelClosure1x2(this))
                },
                { response: IntroInfo ->
                    val resultCode = response.meta.code
                    // An empty language in the response switches the locale to Korean and goes
                    // through proceedLogin. A non-empty language skips the locale change and goes
                    // to routeAfterLogin.
                    if (response.data.language == "") {
                        LanguageUtil.setLanguage(Locale.KOREA)
                        proceedLogin(resultCode)
                    } else {
                        routeAfterLogin(resultCode)
                    }
                },
                { error: ChatResponseMeta ->
                    if (error.code == 900L) {
                        setPopupExist(true)
                    }
                    viewModelScope.launch(block = IntroViewModelClosure3x1(this))
                    AlertDialogHelper.handleError(error)
                }
            )
        }
    }

    /**
     * Returns the refund repository's member info flow, which proceedLogin collects.
     */
    private fun loadMemberState(): Flow<ResultState<out IntroInfoBase>> {
        return refundRepository.fetchMemberInfo()
    }

    /**
     * When no JOBCLASS is stored, member info is fetched first, and LoginStateObserver carries
     * resultCode to handle the results. The return stops the direct proceed call below from also
     * running.
     */
    internal fun proceedLogin(resultCode: Long) {
        if (AppSettings.userInfo().storage.getString("JOBCLASS", "") == "") {
            val memberFlow = loadMemberState()
            val observer = LoginStateObserver(this, resultCode)
            val collectFlow = flow(CollectOrderFlow(memberFlow, observer))
            viewModelScope.launch(block = CollectLambda(collectFlow))
            return
        }
        AlertDialogHelper.proceed(viewModelScope, IntroViewModelClosure8(this))
    }

    /**
     * Result codes listed in isNormalResultCode go to the login bridge screen with Pair(-1, 0).
     * Otherwise the special event below needs all five conditions: job class SCEO, update dialog
     * on, cert check on, cert confirmed, and status INACTIVE. If any of them fails, the code
     * proceeds through IntroViewModelClosure10.
     */
    internal fun routeAfterLogin(resultCode: Long) {
        val bridgeParam = Pair(-1, 0)
        val isSceo = AppSettings.userInfo().storage.getString("JOBCLASS", "") == "SCEO"
        val updateDialogEnabled = AppSettings.isUpdateDialogEnabled()
        val certCheckEnabled = AppSettings.isCertCheckEnabled()

        if (!isNormalResultCode(resultCode)) {
            launchEmitEvent(AnalyticsEvent("EVENT_GO_TO_LOGIN_BRIDGE_SCREEN", bridgeParam))
            return
        }

        if (isSceo && updateDialogEnabled && certCheckEnabled) {
            val certConfirmed = AppSettings.userInfo().storage.getBoolean("ISCERTCONFIRMED", false)
            val status = AppSettings.userInfo().mbsStatus()
            if (certConfirmed && status == MbsStatus.INACTIVE) {
                val decoded = arrayOfNulls<Any>(1)
                // The requested length is the current thread id shifted right 22 bits, plus 46.
                // Any tid below 2^22 therefore gives 46.
                decodeString((android.os.Process.myTid() shr 22) + 46, intArrayOf(), decoded)
                // The built name is interned, so equal names share one String instance.
                val eventName = (decoded[0] as String).intern()
                launchEmitEvent(AnalyticsEvent(eventName))
                return
            }
        }

        AlertDialogHelper.proceed(viewModelScope, IntroViewModelClosure10(this))
    }

    /**
     * The companion init fills cipherKeys before any companion function can run, so decodeString
     * sees the table set by initCipherKeys.
     */
    companion object {
        // 이벤트 이름 복호화용 키 테이블
        private var cipherKeys: IntArray? = null
        /**
         * The byte table that decodeName steps through for names longer than one character.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        init {
            initCipherKeys()
        }

        internal fun initCipherKeys() {
            cipherKeys = intArrayOf()
        }

        // 로그인 브릿지 화면으로 보내야 하는 결과 코드가 아니면 true
        @JvmStatic
        internal fun isNormalResultCode(resultCode: Long): Boolean {
            // Returns false for exactly seven codes (1013, 1008, 1009, 1015, 1012, 1016, 1006),
            // and true for every other code.
            return !(resultCode == 1013L || resultCode == 1008L || resultCode == 1009L ||
                    resultCode == 1015L || resultCode == 1012L || resultCode == 1016L || resultCode == 1006L)
        }

        // 암호화된 이벤트 이름 복호화
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // Each pair of ints in data is split into four 16-bit chars, which become 32-bit left
            // and right halves. The halves go through 16 Feistel rounds, then a final swap and an
            // XOR with round keys 16 and 17, and the four resulting chars go to the output. The
            // output is cut to length chars.
            val state = CipherBlock()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            // Each key is mapped through a static int-to-int method found by reflection. The
            // method is cached in ReflectionCache under a fixed id, so the class and name lookup
            // runs only on the first call.
            var keys = cipherKeys
            if (keys != null) {
                val count = keys.size
                val mapped = IntArray(count)
                for (i in 0 until count) {
                    val key = keys[i]
                    val value = try {
                        var method: Any? = ReflectionCache.methodCache.get(605841997)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (android.os.Process.myPid() shr 22).toChar(),
                                5 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 352
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(605841997, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the invoked method's exceptions, and rethrowing the
                        // cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                keys = mapped
            }

            // The round key array is sized from the mapped key count and then filled with a
            // separately mapped copy of cipherKeys.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val mapped = IntArray(count)
                for (i in 0 until count) {
                    val key = sourceKeys[i]
                    val value = try {
                        var method: Any? = ReflectionCache.methodCache.get(605841997)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (android.os.Process.getGidForName("") + 1).toChar(),
                                5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                352 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(605841997, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

            state.index = 0
            // Inside this loop, state.index is changed only by the reflectively invoked methods,
            // which receive state. The loop ends only once one of them moves it to data.size or
            // beyond.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key order is reversed before the block and reversed again after it, so every
                // block starts with the same key order.
                CipherBlock.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with that round's key and passes it through
                    // CipherBlock.mix. A reflective four-argument method then produces the new
                    // right half while the old right half becomes the left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherBlock.mix(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methodCache.get(-2034126897)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (39542 - Color.blue(0)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 6,
                                75 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0x37, name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-2034126897, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the exchange made in the last round, before the two output
                // keys are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherBlock.reverseKeys(roundKeys)
                // The four chars are written starting at twice the index. If the index moves 2 per
                // pair, pair k writes chars 4k to 4k+3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // A reflective two-argument method is called with the state after each block, and
                // it is cached under its own id.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1646287911)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (57172 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            5 - TextUtils.getOffsetBefore("", 0),
                            248 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1646287911, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so padding chars past length are
            // dropped.
            out[0] = String(chars, 0, length)
        }

        // 리플렉션 메서드 이름 복호화
        private fun decodeName(first: Int, second: Int, seed: Short, out: Array<Any?>) {
            var value = seed + 67
            var offset = 4 - second * 3
            val table = nameBytes
            val size = 1 - first * 2
            val bytes = ByteArray(size)
            var index = 0
            // With no table, the start value also takes the offset, and the offset advances by
            // one.
            if (table == null) {
                value = offset++ + value
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to codes 128 to 255 rather than to negative values.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![offset]
                offset++
                value += step
                index = next
            }
        }
    }
}
