/*
 * Runs phone-number re-verification and member-info loading for a profile edit screen.
 * requestAuthCode asks the server for a code; on success it shows the code input and starts the
 * countdown in startTimer. confirmAuthCode then submits the entered code while time remains and
 * records the result. loadTclInfo fetches member info, caches it in _tclInfo and can copy it into
 * the screen's LiveData. Each request is a flow collected in viewModelScope that sets the
 * refreshing flag on Loading and clears it on Success or Error, and each entry point shows a toast
 * and returns while that flag is set.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullProperty
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.ApiResult
import x.AppConfig
import x.CommonResources
import x.MyPageEditContract
import x.PhoneAuthRepository
import x.PhoneAuthRequest
import x.ProfileImage
import x.TclInfoRepository
import x.TclInfoResponse
import x.TimerDispatchers

class MyPageEditViewModel(
    private val getMyPageInfoUseCase: PhoneAuthRepository,
    /** 본인인증 **/
    private val _phoneAuthType: TclInfoRepository
) : BaseViewModel(), MyPageEditContract {

    /**
     * Holds the data of the last successful loadTclInfo response. It is null until the first
     * success and is kept when a later load fails.
     */
    private var _tclInfo: TclInfoResponse.Data? = null

    // 본인인증 타이머 job
    private var timerJob: Job? = null

    /** 회원 정보 **/
    private val _userInfoModel = MutableLiveData<String>()

    private val _userProfileUrl = MutableLiveData<String>()

    private val _userPhoneNum = MutableLiveData<String>()

    private var originUserImageUrl by StateSaveableNonnullProperty<String?>("")

    private val _userPhoneNumBirth = MutableLiveData<String>()

    private val _showDeleteProfile = MutableLiveData<Boolean>()

    /** 본인인증 타이머 관련 **/
    private val _timerText = MutableLiveData<String?>()

    /**
     * Three states: null means no result, and clearAuthFailed sets it back to null before every
     * new code request.
     */
    private val _authFailed = MutableLiveData<Boolean?>()

    private val _userPhoneCorp = MutableLiveData<String>()

    /**
     * resetTimer sets this to 0.
     */
    private val _remainTime = MutableLiveData<Long>()

    private val _phoneNumInputVisible = MutableLiveData<Boolean>()

    private val _userPhoneNumInput = MutableLiveData<String>()

    private val _maskedPhoneNum = MutableLiveData<String>()

    /**
     * Passed unchanged to getTclInfo and may be null.
     */
    private var txId: String? = null

    companion object

    /** 인증번호 확인 **/
    fun confirmAuthCode() {
        // Rejects the call while another request is still in flight, so two verification requests
        // never overlap from this entry point.
        if (isRefreshing()) {
            Toast.customToastShow(getString(CommonResources.string.loc_text_816))
            return
        }
        // Nothing happens, not even a toast, when authentication is already complete or the
        // countdown has reached zero.
        if (isAuthCompleted() != true) {
            if (remainingSeconds() > 0L) {
                // An empty code shows a toast and sends no request.
                if (authCodeInput().isEmpty()) {
                    Toast.customToastShow(CommonResources.string.loc_text_2313)
                    return
                }
                // Sends the number from phoneNumber(), the typed code, this device's id and the
                // InfoChange type.
                val request = PhoneAuthRequest(
                    phoneNumber(),
                    authCodeInput(),
                    AppConfig.current().deviceId,
                    PhoneAuthRequest.Type.InfoChange
                )
                getMyPageInfoUseCase.confirmAuthCode(request)
                    .onEach { result ->
                        when (result) {
                            is ApiResult.Loading -> setRefreshing(true)
                            is ApiResult.Success -> {
                                // Stops the countdown first, so the timer loop cannot post an
                                // expiry message after a successful check.
                                stopAuthTimer()
                                setAuthResult(true)
                                setPhoneAuthenticated(true)
                                dispatch(arrayOf(this, ""), -467595435, 467595442, System.currentTimeMillis().toInt())
                                setVerifiedPhoneNumber(enteredPhoneNumber())
                                setRefreshing(false)
                            }
                            is ApiResult.Error -> {
                                // On failure both flags are set to false. The server's error
                                // message goes to the same dispatch call that the success branch
                                // gives an empty string.
                                setAuthResult(false)
                                setPhoneAuthenticated(false)
                                dispatch(
                                    arrayOf(this, result.error.meta.message),
                                    -467595435,
                                    467595442,
                                    System.currentTimeMillis().toInt()
                                )
                                // Refreshing is cleared last in both branches, after every state
                                // update has been applied.
                                setRefreshing(false)
                            }
                        }
                    }
                    .launchIn(viewModelScope)
                return
            }
        }
    }

    /** 인증번호 요청 **/
    fun requestAuthCode() {
        if (isRefreshing()) {
            Toast.customToastShow(getString(CommonResources.string.loc_text_816))
            return
        }
        // An invalid number returns without a request or a toast.
        if (!isPhoneNumberValid()) {
            return
        }
        // Clears the earlier failure state and the code input before sending, so stale results do
        // not show while the new request runs.
        clearAuthFailed()
        resetAuthInput()
        val repository = getMyPageInfoUseCase
        val number = phoneNumber()
        val deviceId = AppConfig.current().deviceId
        val type = PhoneAuthRequest.Type.InfoChange
        repository.requestAuthCode(PhoneAuthRequest(phoneNumber = number, deviceId = deviceId, type = type))
            .onEach { result ->
                when (result) {
                    is ApiResult.Loading -> setRefreshing(true)
                    is ApiResult.Success -> {
                        // A newly issued code cancels any earlier verification. Authenticated goes
                        // false before the input is shown and the countdown restarts.
                        setPhoneAuthenticated(false)
                        showAuthCodeInput()
                        startTimer()
                        Toast.customToastShow(getString(CommonResources.string.loc_text_2306))
                        setRefreshing(false)
                    }
                    is ApiResult.Error -> {
                        // On error only the server message is shown; the timer and the input are
                        // left as they were.
                        emitToast(result.error.meta.message)
                        setRefreshing(false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /** 본인인증 타이머 시작 (1초마다 남은 시간을 mm:ss 로 갱신) **/
    fun startTimer() {
        // Cancels any running countdown, so only one loop posts timer text at a time.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(TimerDispatchers.background()) {
            // The loop ends when the timer value drops to zero (after posting the expiry below) or
            // the job is cancelled by a new request, resetTimer or the clearing of viewModelScope.
            while (isActive) {
                // Reads the remaining seconds fresh on each tick. For example, 125 gives minutes 2
                // and seconds 5, shown as "02:05".
                val remain = countdownSeconds()
                var minutes = remain / 60L
                // Kotlin's / and % keep the sign of the dividend. For -5, minutes is 0 and seconds
                // is -5, which is clamped to 0, so the text is "00:00".
                if (minutes < 0L) {
                    minutes = 0L
                }
                var seconds = remain % 60L
                if (seconds < 0L) {
                    seconds = 0L
                }
                // The values are posted with postValue because this coroutine runs on a background
                // dispatcher, not the main thread.
                val text = String.format("%02d:%02d", minutes, seconds)
                (dispatch(
                    arrayOf(this@MyPageEditViewModel),
                    1988755919,
                    -1988755913,
                    System.currentTimeMillis().toInt()
                ) as MutableLiveData<String>).postValue(text)
                // At zero or below, the loop posts null to the time-limit text and an expiry
                // message, then exits without another delay.
                if (remain <= 0L) {
                    _authTimeLimitText.postValue(null)
                    (dispatch(
                        arrayOf(this@MyPageEditViewModel),
                        -1232090977,
                        1232090977,
                        System.currentTimeMillis().toInt()
                    ) as MutableLiveData<String>).postValue(getString(CommonResources.string.loc_text_2356))
                    break
                }
                delay(1000L)
            }
        }
    }

    /**
     * Writes with .value, so this must be called on the main thread. It also drops the job
     * reference so a later startTimer begins fresh.
     */
    private fun resetTimer() {
        _remainTime.value = 0L
        _timerText.value = ""
        timerJob?.cancel()
        timerJob = null
    }

    private fun clearAuthFailed() {
        // Null means no failure is shown, as opposed to false.
        setAuthFailed(null)
    }

    private fun setAuthFailed(value: Boolean?) {
        _authFailed.value = value
    }

    /** TCL 회원 정보 조회 **/
    fun loadTclInfo(applyToView: Boolean) {
        // Rejects a new load while any request is refreshing, including the verification calls.
        if (isRefreshing()) {
            Toast.customToastShow(getString(CommonResources.string.loc_text_816))
            return
        }
        _phoneAuthType.getTclInfo(txId)
            .onEach { result ->
                when (result) {
                    is ApiResult.Loading -> setRefreshing(true)
                    is ApiResult.Success -> {
                        val response = result.data
                        // Refreshing is cleared before any state is applied in the success branch.
                        setRefreshing(false)
                        dispatch(arrayOf(this, true), -77355024, 77355051, System.currentTimeMillis().toInt())
                        val info = response.data
                        // The response is cached whether or not it is applied to the view; when
                        // applyToView is false, nothing else changes.
                        _tclInfo = info
                        if (applyToView) {
                            setUserName(info.userName)
                            applyGender(info.gender)
                            setEmail(info.email)
                            updatePhoneNumber(info.phoneNumber)
                            setPhoneAuthenticated(info.isPhoneVerified)
                            // The verified number is recorded only when the server reports the
                            // phone as verified.
                            if (info.isPhoneVerified) {
                                setVerifiedPhoneNumber(info.phoneNumber)
                            }
                            _agreePushYn.value = info.agreePush
                            _agreeMmsYn.value = info.agreeMms
                            _agreeRcsYn.value = info.agreeRcs
                            (dispatch(
                                arrayOf(this),
                                -1094937661,
                                1094937674,
                                System.currentTimeMillis().toInt()
                            ) as MutableLiveData<Boolean>).value = info.agreeAlimTalk
                            _agreeEmailYn.value = info.agreeEmail
                            val url = info.profileImageUrl
                            // The profile image is set as a remote source carrying both the stored
                            // path and the display URL.
                            updateProfileImage(
                                ProfileImage.Source.Remote(path = info.profileImagePath, url = url)
                            )
                        }
                    }
                    is ApiResult.Error -> {
                        // On error _tclInfo keeps its previous value and no toast is shown here.
                        setRefreshing(false)
                        dispatch(arrayOf(this, false), -77355024, 77355051, System.currentTimeMillis().toInt())
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
