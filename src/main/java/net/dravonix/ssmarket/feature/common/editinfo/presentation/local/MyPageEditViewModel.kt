/*
 * Holds the state of an account-editing screen: password and its confirmation, phone, email with a
 * code-based email certification and countdown, and marketing consent flags. Almost every field is
 * a LiveData backed by the SavedStateHandle, so values are restored with the handle; public
 * setters write them and private readers read them back. loadUserInfo fetches the account and
 * keeps it as the baseline, requestEmailCertification sends a code and starts a deadline and
 * countdown job, verifyEmailCertification submits the code, and saveUserInfo validates and sends
 * only the values that changed. Each network call passes a request and a result callback to
 * FlowOperators.dispatch and collects the returned flow in viewModelScope, and each public entry
 * returns early with a toast while isRefreshing is true.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.UserApi
import app.AppConfig
import app.network.AppPreferences
import app.network.BaseResponse
import app.network.FindAccountRequest
import app.network.AppUtils
import app.network.CoroutineLauncher
import app.network.DialogHost
import app.network.FlowCollector
import app.network.FlowOperators
import app.network.networkRequest
import app.network.IndexHolder
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import app.network.SavedStateDelegateProvider
import app.network.ToastUtil
import app.network.UiEvent
import app.network.UserInfoResponse
import app.network.UserRequest
import java.lang.reflect.Method
import kotlin.math.sign
import app.network.DispatchKey
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * DialogHost is implemented by delegation to the injected dialogHost, so its methods can be called
 * on the view model directly.
 */
class MyPageEditViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val apiClient: UserApi,
    dialogHost: DialogHost,
) : BaseViewModel(handle), DialogHost by dialogHost {
    /**
     * Read-only saved-state value with a null default; it is passed as is to getUserInfo in
     * loadUserInfo.
     */
    private val authKey: String? by SavedStateDelegateProvider<String?>(handle, "PwCheckIHelper.EXTRA_AUTH_KEY", null)
    /**
     * Starts true; loadUserInfo sets it true on success and false on any failure except a 403.
     */
    private val isSuccessNetworkLive = handle.getLiveData(
        "isSuccessNetwork",
        true,
    )
    val isSuccessNetworkData: LiveData<Boolean> get() = isSuccessNetworkLive

    /**
     * Filled only by loadUserInfo; both password checks reject a password equal to it.
     */
    private val userIdLive = handle.getLiveData(
        "userid",
        "",
    )
    val userIdData: LiveData<String> get() = userIdLive

    /**
     * Stored untrimmed by setPassword; checkPassword trims it in place before checking.
     */
    private val passwordLive = handle.getLiveData("", "")
    val passwordData: LiveData<String> get() = passwordLive

    /**
     * Three states: null means the password is empty and not checked, "" means it passed, any
     * other text is the shown error. saveUserInfo blocks only on non-empty text, so an empty
     * password does not block a save.
     */
    private val pwErrorMessageLive = handle.getLiveData<String?>("pwErrorMessage", null)
    val pwErrorMessageData: LiveData<String?> get() = pwErrorMessageLive

    private val rePasswordLive = handle.getLiveData("", "")
    /**
     * Same three states as pwErrorMessageLive, set by checkRePassword.
     */
    private val rePwErrorLive = handle.getLiveData<String?>("rePwErrorMessage", null)
    val rePwErrorMessageData: LiveData<String?> get() = rePwErrorLive

    /**
     * Written by setPhone and loadUserInfo; saveUserInfo sends it only when it is non-empty and
     * differs from the loaded phone.
     */
    internal val phoneLive = handle.getLiveData(
        "phone",
        "",
    )
    /**
     * Holds the country code that loadUserInfo writes when it applies loaded values to the fields.
     */
    private val counterLive = handle.getLiveData(
        decode(byteArrayOf(0, 0, 0, 1), intArrayOf(), true).intern(),
        "",
    )
    val counterData: LiveData<String> get() = counterLive

    private val emailLive = handle.getLiveData(
        "email",
        "",
    )
    /**
     * The email last known to be certified: set after a successful verification, or from loaded
     * info whose emailAuth is true. validateEmail and saveUserInfo compare the current email
     * against it.
     */
    private var lastCertEmail: String by SavedStateDelegateFactory<String>(handle, null, "")
    /**
     * The code the user typed; verifyEmailCertification sends it with the current email.
     */
    private val certEmailValueLive = handle.getLiveData(
        "certEmailValue",
        "",
    )
    val certEmailValueData: LiveData<String> get() = certEmailValueLive

    /**
     * Whether the current email counts as certified; validateEmail clears it once the trimmed
     * email no longer equals lastCertEmail.
     */
    private val emailCertificationLive = handle.getLiveData(
        "emailCertification",
        false,
    )
    val emailCertificationData: LiveData<Boolean> get() = emailCertificationLive

    /**
     * Remaining-time text for the certification countdown; resetCertificationTimer clears it to
     * "".
     */
    internal val emailCertTimerLive =
        handle.getLiveData<String?>("emailCertificationTimer", null)
    val emailCertTimerData: LiveData<String?> get() = emailCertTimerLive

    /**
     * null means no verification result yet (requestEmailCertification resets it), true means
     * verified, false means the last code was rejected. verifyEmailCertification only proceeds
     * while it is not true.
     */
    internal val emailCertCheckerLive =
        handle.getLiveData<Boolean?>("emailCertificationChecker", null)
    val emailCertCheckerData: LiveData<Boolean?> get() = emailCertCheckerLive

    /**
     * "" after a successful verification, the server message after a failed one, and null when a
     * new code is requested.
     */
    internal val emailCertErrorLive =
        handle.getLiveData<String?>("emailCertificationErrorMessage", null)
    val emailCertErrorData: LiveData<String?> get() = emailCertErrorLive

    /**
     * Certification deadline in epoch milliseconds. The default -1 and the 0 left by
     * resetCertificationTimer both make remainingSeconds negative, so no code is verified and
     * onResume restarts nothing.
     */
    private val timerEndLive = handle.getLiveData(
        decode(byteArrayOf(), intArrayOf(), true).intern(),
        -1L,
    )
    /**
     * The running countdown. It is cancelled before a new one starts and on reset, and null lets
     * onResume start it again.
     */
    private var timerJob: Job? = null

    /**
     * The last loaded account. saveUserInfo does nothing while it is null and sends only values
     * that differ from it.
     */
    private var userInfo: UserInfoResponse.UserInfo? = null
    /**
     * Set to true once an update succeeds; nothing in the class resets it.
     */
    private var saveSuccess = false

    private val marketingUsageLive = handle.getLiveData(
        "isMarketingUsageAgreed",
        false,
    )
    /**
     * The two top-level consents (usage and receive) are kept true by the channel toggles whenever
     * any channel is on.
     */
    val marketingUsageData: LiveData<Boolean> get() = marketingUsageLive

    private val marketingReceiveLive = handle.getLiveData(
        "isMarketingReceiveAgreed",
        false,
    )
    val marketingReceiveData: LiveData<Boolean> get() = marketingReceiveLive

    private val smsMarketingLive = handle.getLiveData(
        "isSmsMarketingAgreed",
        false,
    )
    val smsMarketingData: LiveData<Boolean> get() = smsMarketingLive

    private val emailMarketingLive = handle.getLiveData(
        "isEmailMarketingAgreed",
        false,
    )
    val emailMarketingData: LiveData<Boolean> get() = emailMarketingLive

    private val appPushMarketingLive = handle.getLiveData(
        "isAppPushMarketingAgreed",
        false,
    )
    val appPushMarketingData: LiveData<Boolean> get() = appPushMarketingLive

    // Visible only for the app types matched here.
    private val appPushVisibleLive = handle.getLiveData(
        "isAppPushMarketingAgreementVisible",
        AppConfig.getMode() == decode(byteArrayOf(), intArrayOf(), true).intern() ||
            AppConfig.getMode() == decode(byteArrayOf(0, 0, 0, 0), intArrayOf(), false).intern(),
    )
    /**
     * The initial value is computed from AppConfig.getMode() only when the handle has no saved
     * value for the key. While it is false, toggleAllMarketing leaves the push consent unchanged.
     */
    val appPushVisibleData: LiveData<Boolean> get() = appPushVisibleLive

    /**
     * Only read here, through isPhoneCertified; defaults to false.
     */
    private val phoneCertLive = handle.getLiveData(
        "phoneCertification",
        false,
    )


    fun emailData(): LiveData<String> = emailLive

    fun phoneData(): LiveData<String> = phoneLive

    fun rePasswordData(): LiveData<String> = rePasswordLive

    /**
     * No validation happens here; the screen calls checkPassword to refresh the error state.
     */
    fun setPassword(value: String) {
        passwordLive.value = value
    }

    fun setPhone(value: String) {
        phoneLive.value = value
    }

    fun setEmail(value: String) {
        emailLive.value = value
    }

    /**
     * Like setPassword, this only stores the value; checkRePassword performs the checks.
     */
    fun setRePassword(value: String) {
        rePasswordLive.value = value
    }

    private fun setPwError(value: String?) {
        pwErrorMessageLive.value = value
    }

    private fun setRePwError(value: String?) {
        rePwErrorLive.value = value
    }

    fun setCertEmail(value: String) {
        certEmailValueLive.value = value
    }

    private fun setCertified(value: Boolean) {
        emailCertificationLive.value = value
    }

    private fun setUserId(value: String) {
        userIdLive.value = value
    }

    private fun setCounter(value: String) {
        counterLive.value = value
    }

    private fun setNetworkSuccess(value: Boolean) {
        isSuccessNetworkLive.value = value
    }

    private fun setEmailCertificationChecker(value: Boolean?) {
        emailCertCheckerLive.value = value
    }

    private fun setEmailCertificationError(value: String?) {
        emailCertErrorLive.value = value
    }

    private fun isEmailCertified(): Boolean = emailCertificationLive.getValueNN()

    fun isPhoneCertified(): Boolean = phoneCertLive.getValueNN()

    private fun userIdText(): String = userIdLive.getValueNN()

    private fun passwordText(): String = passwordLive.getValueNN()

    private fun pwErrorMessage(): String? = pwErrorMessageLive.value

    private fun rePasswordText(): String = rePasswordLive.getValueNN()

    private fun rePwErrorMessage(): String? = rePwErrorLive.value

    private fun phoneText(): String = phoneLive.getValueNN()

    private fun emailText(): String = emailLive.getValueNN()

    private fun certEmailText(): String = certEmailValueLive.getValueNN()

    private fun emailCertChecker(): Boolean? = emailCertCheckerLive.value


    /**
     * Starts DeviceIdLoader with the activity and this view model on the main dispatcher in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun onViewCreated(activity: ComponentActivity) {
        CoroutineLauncher.launch(
            viewModelScope,
            Dispatchers.Main,
            null,
            DeviceIdLoader(activity, this),
            2,
        )
    }

    /**
     * Sets the deadline MY_CONSTANT minutes ahead of the wall clock.
     */
    private fun onTimerStart() {
        val MY_CONSTANT = 10
        // 10 * 60 * 1000 = 600,000 ms, computed as an Int and added to a Long, so a request at
        // time T gives a deadline of T + 600,000.
        timerEndLive.value = System.currentTimeMillis() + MY_CONSTANT * 60 * 1000
    }

    /**
     * Ends a certification round: deadline 0 and empty timer text, so remainingSeconds turns
     * negative and onResume will not restart the countdown.
     */
    private fun resetCertificationTimer() {
        timerEndLive.value = 0L
        emailCertTimerLive.value = ""
        val job = timerJob
        if (job != null) {
            job.cancel()
        }
        timerJob = null
    }

    /**
     * Any running countdown is cancelled first, so two jobs never update the timer at once. The
     * new job runs CountdownTimer on the IO dispatcher and is kept in timerJob.
     */
    fun startCountdown() {
        val job = timerJob
        if (job != null) {
            job.cancel()
        }
        timerJob = CoroutineLauncher.launch(
            viewModelScope,
            Dispatchers.IO,
            null,
            CountdownTimer(this),
            2,
        )
    }


    /**
     * Trims the email in place, then returns false with a toast when it is empty or does not match
     * the pattern.
     */
    private fun validateEmail(): Boolean {
        emailLive.value = emailText().trim()
        // The certification is dropped before the empty and format checks, so an email that is
        // changed and then rejected is still uncertified.
        if (lastCertEmail != emailText()) {
            emailCertificationLive.value = false
        }

        if (emailText().isEmpty()) {
            ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_2215))
            return false
        }


        // The whole address must match the pattern (matches), unlike the password checks, which
        // only need a match somewhere (containsMatchIn).
        if (!Regex("").matches(emailText())) {
            ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_2208))
            return false
        }
        return true
    }

    /**
     * The checks run in order and the first failure sets the error. Empty gives null, equal to the
     * user id gives that error, and a length from 8 to 15 with a pattern match gives "". For
     * example, "abc" (length 3) gets the length and rule messages joined by a space, and so does a
     * 16-character password.
     */
    fun checkPassword() {
        passwordLive.value = passwordText().trim()
        if (passwordText().isEmpty()) {
            setPwError(null)
            return
        }
        if (userIdText() == passwordText()) {
            setPwError(AppUtils.getString(ResourceIds3.string.loc_text_1880))
            return
        }
        if (passwordText().length >= 8 && passwordText().length <= 15) {
            // Inside the allowed length the password must contain at least one match of the
            // pattern.
            if (!Regex("").containsMatchIn(passwordText())) {
                setPwError(AppUtils.getString(ResourceIds3.string.loc_text_2037))
                return
            }
            setPwError("")
            return
        }
        val lengthMessage = AppUtils.getString(ResourceIds3.string.loc_text_265)
        val ruleMessage = AppUtils.getString(ResourceIds3.string.loc_text_32)
        setPwError("$lengthMessage $ruleMessage")
    }

    /**
     * Same steps as checkPassword, but a mismatch with the password is reported first. For
     * example, password "abcd1234" and confirmation "abcd1235" give the mismatch message even
     * though the confirmation is valid on its own.
     */
    fun checkRePassword() {
        rePasswordLive.value = rePasswordText().trim()
        if (rePasswordText().isEmpty()) {
            setRePwError(null)
            return
        }
        if (rePasswordText() != passwordText()) {
            setRePwError(AppUtils.getString(ResourceIds3.string.loc_text_1169))
            return
        }
        if (userIdText() == rePasswordText()) {
            setRePwError(AppUtils.getString(ResourceIds3.string.loc_text_1880))
            return
        }
        if (rePasswordText().length >= 8 && rePasswordText().length <= 15) {
            if (!Regex("").containsMatchIn(rePasswordText())) {
                setRePwError(AppUtils.getString(ResourceIds3.string.loc_text_2037))
                return
            }
            setRePwError("")
            return
        }
        val lengthMessage = AppUtils.getString(ResourceIds3.string.loc_text_265)
        val ruleMessage = AppUtils.getString(ResourceIds3.string.loc_text_32)
        setRePwError("$lengthMessage $ruleMessage")
    }


    private fun isAppPushVisible(): Boolean = appPushVisibleLive.getValueNN()

    private fun isSmsMarketingAgreement(): Boolean =
        smsMarketingLive.getValueNN()

    private fun isMarketingUsageAgreed(): Boolean =
        marketingUsageLive.getValueNN()

    private fun isMarketingReceiveAgreed(): Boolean =
        marketingReceiveLive.getValueNN()

    private fun isEmailMarketingAgreed(): Boolean =
        emailMarketingLive.getValueNN()

    private fun isAppPushMarketingAgreed(): Boolean =
        appPushMarketingLive.getValueNN()

    internal fun certificationDeadline(): Long = timerEndLive.getValueNN()

    /**
     * Integer division truncates toward zero: 1,500 ms left gives 1 and 999 ms gives 0.
     * verifyEmailCertification needs a value above 0, so the last partial second already counts as
     * expired.
     */
    internal fun remainingSeconds(): Long {
        val now = System.currentTimeMillis()
        return (certificationDeadline() - now) / 1000L
    }


    /**
     * Whether everything is agreed is decided by the two top-level flags alone, and every flag is
     * then set to the opposite. For example, usage true and receive false give allAgreed false, so
     * every flag becomes true.
     */
    fun toggleAllMarketing() {
        val allAgreed: Boolean

        allAgreed = isMarketingUsageAgreed() && isMarketingReceiveAgreed()

        marketingUsageLive.value = !allAgreed
        marketingReceiveLive.value = !allAgreed
        smsMarketingLive.value = !allAgreed
        emailMarketingLive.value = !allAgreed

        if (isAppPushVisible()) {
            appPushMarketingLive.value = !allAgreed
        }
    }

    /**
     * Flips SMS, then sets both top-level flags to whether any channel is now on. For example,
     * with SMS on and email and push off, one toggle turns SMS off and both top-level flags become
     * false.
     */
    fun toggleSmsMarketing() {
        val smsAgreed = isSmsMarketingAgreement()
        smsMarketingLive.value = !smsAgreed
        // !smsAgreed is the new SMS value, since smsAgreed was read before the flip.
        marketingUsageLive.value = !smsAgreed || isEmailMarketingAgreed() || isAppPushMarketingAgreed()
        marketingReceiveLive.value = !smsAgreed || isEmailMarketingAgreed() || isAppPushMarketingAgreed()
    }

    /**
     * Flips email and recomputes the top-level flags from the new email value and the current SMS
     * and push values; SMS is read twice but does not change in between.
     */
    fun toggleEmailMarketing() {
        val emailAgreed = isEmailMarketingAgreed()
        emailMarketingLive.value = !emailAgreed
        val smsAgreed = isSmsMarketingAgreement()
        marketingUsageLive.value = smsAgreed || !emailAgreed || isAppPushMarketingAgreed()
        marketingReceiveLive.value = isSmsMarketingAgreement() || !emailAgreed || isAppPushMarketingAgreed()
    }

    /**
     * Flips push whether or not it is visible, then recomputes the top-level flags the same way as
     * the other channel toggles.
     */
    fun toggleAppPushMarketing() {
        val pushAgreed = isAppPushMarketingAgreed()
        appPushMarketingLive.value = !pushAgreed
        val smsAgreed = isSmsMarketingAgreement()
        marketingUsageLive.value = smsAgreed || isEmailMarketingAgreed() || !pushAgreed
        marketingReceiveLive.value = isSmsMarketingAgreement() || isEmailMarketingAgreed() || !pushAgreed
    }

    /**
     * Submits the typed code for the current email. It returns without a toast when the email is
     * already verified or the deadline has passed.
     */
    fun verifyEmailCertification() {
        if (isRefreshing()) {
            ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_816))
            return
        }
        if (emailCertChecker() != true && remainingSeconds() > 0L) {
            // An empty code is refused before any request is made.
            if (certEmailText().isEmpty()) {
                ToastUtil.showToast(ResourceIds3.string.loc_text_2313)
                return
            }
            // Loading marks the view model busy. Success stops the timer, marks the email verified
            // and certified, and records it as lastCertEmail, so later email validation keeps the
            // certification. Failure marks it unverified and shows the server message from the
            // BaseResponse.
            val onResult: suspend (ResultWrapper<*>) -> Unit = { result ->
                when (result) {
                    is ResultWrapper.Loading -> setRefreshing(true)
                    is ResultWrapper.Success<*> -> {
                        resetCertificationTimer()
                        setEmailCertificationChecker(true)
                        setCertified(true)
                        setEmailCertificationError("")
                        lastCertEmail = emailText()
                        setRefreshing(false)
                    }
                    is ResultWrapper.Failure<*> -> {
                        setEmailCertificationChecker(false)
                        setCertified(false)
                        setEmailCertificationError((result.data as BaseResponse).meta.message())
                        setRefreshing(false)
                    }
                }
            }
            val args = arrayOf<Any?>(
                networkRequest {
                    // Carries the current email, the typed code, null and the InfoChange type, in
                    // that order.
                    apiClient.requestAuthCode(
                        FindAccountRequest(
                            emailText(),
                            certEmailText(),
                            null,
                            FindAccountRequest.FindAccountType.InfoChange,
                        ),
                    )
                },
                onResult,
            )
            // Attaches the result handler to the request flow and collects it in the view model scope.
            val first = DispatchKey.next()
            val second = DispatchKey.next()
            val flow = FlowOperators.dispatch(
                first,
                DispatchKey.next(),
                args,
                DispatchKey.next(),
                second,
                31614893,
                -31614892,
            ) as Flow<*>
            // The flow is collected in viewModelScope, so a request still in flight is cancelled
            // along with the view model.
            CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
        }
    }

    /**
     * Requests a new code for the current email, after the busy check and email validation.
     */
    fun requestEmailCertification() {
        if (isRefreshing()) {
            ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_816))
            return
        }
        if (!validateEmail()) {
            return
        }
        // The previous verification result and error are cleared as soon as a code is requested,
        // before the response arrives.
        setEmailCertificationChecker(null)
        setEmailCertificationError(null)
        val onResult: suspend (ResultWrapper<*>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success<*> -> {
                    // A new code means the email is not verified yet, so certification is cleared
                    // and a new 10-minute deadline and countdown start.
                    setCertified(false)
                    onTimerStart()
                    startCountdown()
                    ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_2306))
                    setRefreshing(false)
                }
                is ResultWrapper.Failure<*> -> {
                    // On failure only a toast is shown; the timer and certification state are left
                    // as they were.
                    emitToast((result.data as BaseResponse).meta.message())
                    setRefreshing(false)
                }
            }
        }
        val args = arrayOf<Any?>(
            networkRequest {
                // Unlike the verify request, this one carries only the email and the InfoChange
                // type.
                apiClient.requestAuthCode(
                    FindAccountRequest(
                        email = emailText(),
                        byWhat = FindAccountRequest.FindAccountType.InfoChange,
                    ),
                )
            },
            onResult,
        )
        val first = DispatchKey.next()
        val second = DispatchKey.next()
        val flow = FlowOperators.dispatch(
            first,
            DispatchKey.next(),
            args,
            DispatchKey.next(),
            second,
            31614893,
            -31614892,
        ) as Flow<*>
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
    }

    /**
     * Always stores the loaded account as the baseline for saveUserInfo. With applyToFields false
     * the typed values are left alone, and with true every field and consent flag is overwritten
     * from the server.
     */
    fun loadUserInfo(applyToFields: Boolean) {
        if (isRefreshing()) {
            ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_816))
            return
        }
        val onResult: suspend (ResultWrapper<*>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success<*> -> {
                    val response = result.data as UserInfoResponse
                    setRefreshing(false)
                    setNetworkSuccess(true)
                    val info = response.content
                    userInfo = info
                    if (applyToFields) {
                        setUserId(info.userid)
                        setPhone(info.phone)
                        setCounter(info.countryCode)
                        setEmail(info.email)
                        setCertified(info.emailAuth)
                        // lastCertEmail is updated only for a certified email, so an uncertified
                        // loaded email never counts as certified later.
                        if (info.emailAuth) {
                            lastCertEmail = info.email
                        }
                        marketingUsageLive.value = info.marketingPersonalInfoAgreement
                        marketingReceiveLive.value = info.marketingAgreement
                        smsMarketingLive.value = info.marketingSmsAgreement
                        emailMarketingLive.value = info.marketingEmailAgreement
                        appPushMarketingLive.value = info.marketingPushAgreement
                    }
                }
                is ResultWrapper.Failure<*> -> {
                    setRefreshing(false)
                    // A 403 does not mark the network as failed. Instead the stored auth key is
                    // cleared, an expiry event is emitted and the server message is shown.
                    if ((result.data as BaseResponse).meta.code() != 403L) {
                        setNetworkSuccess(false)
                    } else {
                        // The password confirmation has expired.
                        AppPreferences.saveAuthKey("")
                        emitEvent(UiEvent("EVENT_PASSWORD_CONFIRM_EXPIRED"))
                        emitToast((result.data as BaseResponse).meta.message())
                    }
                }
            }
        }
        // The current authKey, possibly null, is sent with the request.
        val args = arrayOf<Any?>(networkRequest(false) { apiClient.getUserInfo(authKey) }, onResult)
        val first = DispatchKey.next()
        val second = DispatchKey.next()
        val flow = FlowOperators.dispatch(
            first,
            DispatchKey.next(),
            args,
            DispatchKey.next(),
            second,
            31614893,
            -31614892,
        ) as Flow<*>
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
    }

    /**
     * Validates and sends only the changed values. It does nothing while no account has been
     * loaded, and returns with a toast at the first failed check.
     */
    private fun saveUserInfo() {
        if (isRefreshing()) {
            ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_816))
            return
        }
        if (userInfo != null) {
            // Both checks run first so the error fields reflect the current input. An empty
            // password leaves both errors null, so saving without a new password passes.
            checkPassword()
            checkRePassword()
            if (!pwErrorMessage().isNullOrEmpty()) {
                ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_1174))
                return
            }
            if (!rePwErrorMessage().isNullOrEmpty()) {
                ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds2.string.validation_re_pw_2))
                return
            }
            if (validateEmail()) {
                // With email marketing on, an email that is not the certified one and has no
                // successful verification is refused.
                if (isEmailMarketingAgreed() &&
                    emailText() != lastCertEmail &&
                    emailCertChecker() != true
                ) {
                    ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_2204))
                    return
                }
                // Email marketing also needs the certification flag itself, which validateEmail
                // may have just cleared.
                if (isEmailMarketingAgreed() && !isEmailCertified()) {
                    ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_2204))
                    return
                }
                // Only the values that differ from the loaded user info are sent.
                val request = UserRequest()
                val fields = request.user
                val currentInfo = userInfo
                // Each consent flag is set only when it differs from the loaded value. For
                // example, SMS loaded as true and still true stays unset in the request.
                if (currentInfo == null || currentInfo.marketingPersonalInfoAgreement != isMarketingUsageAgreed()) {
                    fields.marketingPersonalInfoAgreement = isMarketingUsageAgreed()
                }
                if (currentInfo == null || currentInfo.marketingAgreement != isMarketingReceiveAgreed()) {
                    fields.marketingAgreement = isMarketingReceiveAgreed()
                }
                if (currentInfo == null || currentInfo.marketingSmsAgreement != isSmsMarketingAgreement()) {
                    fields.marketingSmsAgreement = isSmsMarketingAgreement()
                }
                if (currentInfo == null || currentInfo.marketingEmailAgreement != isEmailMarketingAgreed()) {
                    fields.marketingEmailAgreement = isEmailMarketingAgreed()
                }
                if (currentInfo == null || currentInfo.marketingPushAgreement != isAppPushMarketingAgreed()) {
                    fields.marketingPushAgreement = isAppPushMarketingAgreed()
                }
                // The email is sent when it changed or its certification state changed.
                // emailTmpAuth is true only when the current email equals lastCertEmail and is
                // certified. For example, loaded "a@x" certified, then changed to an uncertified
                // "b@x" with email marketing off, sends "b@x" with false.
                if (currentInfo?.email != emailText() ||
                    currentInfo == null ||
                    currentInfo.emailAuth != isEmailCertified()
                ) {
                    fields.email = emailText().trim()
                    val certified: Boolean = if (lastCertEmail == emailText()) {
                        isEmailCertified()
                    } else {
                        false
                    }
                    fields.emailTmpAuth = certified
                }
                // The phone is sent trimmed when it is non-empty and not equal to the loaded
                // phone.
                val phone = currentInfo?.phone
                if (phone != phoneText() && phoneText().isNotEmpty()) {
                    fields.phone = phoneText().trim()
                }
                // A new password is sent only when both entries match and are non-empty; the error
                // checks above have already passed.
                if (passwordText() == rePasswordText() && passwordText().isNotEmpty()) {
                    fields.passwd = passwordText().trim()
                }
                // When the request still equals a freshly made UserRequest, a no-change toast is
                // shown and no call is made.
                if (request == UserRequest()) {
                    ToastUtil.showToast(ToastUtil.instance, AppUtils.getString(ResourceIds3.string.loc_text_1105))
                    return
                }
                // Receives three handlers: one that marks the view model busy, one for the result
                // and one that clears the busy flag.
                onApiResultInViewModelScope(
                    networkRequest { apiClient.updateUser(request) },
                    { setRefreshing(true) },
                    { _ ->
                        setRefreshing(false)
                        saveSuccess = true
                        // The event depends on the receive consent before and after the save.
                        // Before true and after true, or before false and after false, show a
                        // toast and finish. Before true and after false gives the denied event,
                        // and before false and after true gives the agreed event.
                        val receiveAgreed: Boolean? = userInfo?.marketingAgreement
                        if (receiveAgreed == true || !isMarketingReceiveAgreed()) {
                            if (receiveAgreed == false || isMarketingReceiveAgreed()) {
                                emitToast(ResourceIds3.string.loc_text_2492)
                                emitEvent(UiEvent("EVENT_MY_PAGE_EDIT_FINISH"))
                            } else {
                                emitEvent(UiEvent("EVENT_MARKETING_RECEIVE_DENIED"))
                            }
                        } else {
                            emitEvent(UiEvent("EVENT_MARKETING_RECEIVE_AGREED"))
                        }
                    },
                    { _ -> setRefreshing(false) },
                )
            }
        }
    }

    fun onMarketingUsagePolicyClicked() {
        launchEmitEvent(UiEvent("EVENT_GO_TO_MARKETING_USAGE_POLICY"))
    }

    /** Whether the last save reached the server. */
    fun isSaveSuccess(): Boolean = saveSuccess

    /**
     * The public entry point for saving; every check lives in saveUserInfo.
     */
    fun onSaveClicked() {
        saveUserInfo()
    }

    /**
     * Back on screen: a certification countdown whose deadline (kept in the saved state) is still
     * ahead but whose timer is not running, as after the view model was made again, starts again.
     */
    fun onResume() {
        // A deadline of 0 or -1, left by a reset or never set, is always in the past, so only an
        // unfinished certification round restarts.
        if (timerJob == null && certificationDeadline() > System.currentTimeMillis()) {
            startCountdown()
        }
    }

    /**
     * Holds the static dispatch entry and the helpers that build the strings used for two
     * saved-state keys and the push-visibility check.
     */
    companion object {
        /**
         * The view model's keyed dispatch (the screens' subtitle, phone and agreement values, the
         * resume call, the countdown's values): the table that maps keys to members is not in the
         * sources, so this holds none and says so.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun dispatch(key1: Int, key2: Int, args: Array<Any?>, key3: Int, key4: Int, key5: Int, key6: Int): Any? =
            throw UnsupportedOperationException("MyPageEditViewModel.dispatch holds no table to resolve a call")

        /**
         * The characters decode slices from; each is first passed through a method looked up by
         * reflection.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Step values subtracted in turn by methodName once it needs more than one byte.
         */
        private val keyBytes = byteArrayOf()

        private const val tableSize = 227

        // Rebuilds an obfuscated string from the character table.
        private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            // cursor.index drives the flag loop, the reverse loop and the shift loop.
            val cursor = IndexHolder()
            // params gives, in order, the start in the table, the length, a value subtracted from
            // each character and a rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // When a table exists, every character in it, not only the slice, is replaced with the
            // result of a one-argument static method. The method is taken from ReflectionCache by
            // id and resolved there when the lookup returns null.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val current = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                View.resolveSize(0, 0).toChar(),
                                193 - ExpandableListView.getPackedPositionGroup(0L),
                                Drawable.resolveOpacity(0, 0) + 5,
                                686616040,
                                false,
                                methodName(0, -1, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown in its place when there is one.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }
            // Only length characters, starting at offset, go through the later steps.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 225,
                                    Color.rgb(0, 0, 0) + 16777221,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    AndroidCharacter.getMirror('0') - 48,
                                    Color.alpha(0) + 77,
                                    View.combineMeasuredStates(0, 0) + 5,
                                    -600809404,
                                    false,
                                    methodName(0, -1, 0),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // Nothing else in this loop changes cursor.index, so the loop moves forward
                    // only through the reflective call made with the cursor.
                    previous = result[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                KeyEvent.keyCodeFromString("").toChar(),
                                25 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                SystemClock.uptimeMillis().sign + 4,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            var index = 0
            // Rotates left by rotation places. For example, length 5 and rotation 2 turn "abcde"
            // into "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the result in place; continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = index
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts the shift value from every character code; a shift of 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= length) {
                        break
                    }
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    position = cursor.index + 1
                }
            }
            return String(chars)
        }

        // Builds the name of a reflectively resolved helper method.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun methodName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Byte): String {
            // Each byte written is the current value, which then drops by the next keyBytes entry.
            var value = valueSeed * 3 + 107
            // lengthSeed 0 gives size 1, so the loop writes a single byte and returns before
            // reading keyBytes.
            val size = 1 - lengthSeed * 2
            val table = keyBytes
            // The index is incremented before use, so the first entry read is keyBytes[offsetSeed
            // + 5].
            var position = offsetSeed + 4
            val out = ByteArray(size)
            var count = 0
            while (true) {
                position++
                val next = count + 1
                out[count] = value.toByte()
                if (next == size) {
                    // The deprecated java.lang.String(bytes, hibyte) constructor makes one char
                    // per byte, with the high byte set to 0.
                    return java.lang.String(out, 0).toString()
                }
                val step = table[position]
                count = next
                value += -step
            }
        }
    }
}
