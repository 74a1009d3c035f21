/*
 * Holds the push-notification settings screen state as LiveData flags and keeps it in sync with
 * the server through AlarmRepository. loadSettings fills the flags from the server's push
 * settings. Each toggle flips its flag first, sends the new value, and flips the flag back if the
 * request fails. The shared loading flag is set while any request runs, but only loadSettings
 * checks it. Do-not-disturb mode and its start and end times are sent together in one request by
 * saveSettings.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.AlarmRepository
import app.network.ApiResponse2
import app.network.CallDispatcher
import app.network.CallToken
import app.network.DoNotDisturbState
import javax.inject.Inject
import app.network.KeyedRequest
import app.network.PopupConfigHolder
import app.network.ResourceIds2
import kotlinx.coroutines.launch
import app.network.requireValue
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class AlarmSetViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: AlarmRepository,
    internal val popupConfig: PopupConfigHolder
) : BaseViewModel(handle) {

    /**
     * Set in every onLoading callback and cleared on success or failure. While it is true, a
     * repeated loadSettings call shows a toast instead of sending another request.
     */
    private var loading = false

    val alarmOn = MutableLiveData(false)
    val soundOn = MutableLiveData(false)
    val vibrationOn = MutableLiveData(false)
    val ledOn = MutableLiveData(false)
    val dndOn = MutableLiveData(false)
    /**
     * These defaults stay until loadSettings replaces them. An empty time from the server keeps
     * the default, so an empty start time leaves "24:00" in place.
     */
    val dndStart = MutableLiveData("24:00")
    val dndEnd = MutableLiveData("10:00")

    /**
     * Receives the alarm request's response on both success and failure, so the screen can react
     * to either outcome.
     */
    val updateResult = MutableLiveData<ApiResponse2?>()
    private val settingResult = MutableLiveData<ApiResponse2?>()

    /** Fires when the alarm was switched on, so the buyer screen can ask for the notification permission. */
    val permissionCheckEvent = MutableLiveData<Unit>()

    /** Set when the buyer keeps the alarm on in the turn-off dialog. */
    val leftButtonClicked = MutableLiveData(false)

    fun loadSettings() {
        if (loading) {
            emitToast(ResourceIds2.string.loc_text_816)
            return
        }
        // The onLoading, onSuccess and onFailure callbacks all update loading and the refresh
        // indicator, so the guard above is released whichever way the request ends.
        onApiResultInViewModelScope(
            repository.getSettings(),
            onLoading = {
                loading = true
                setRefreshing(true)
            },
            onSuccess = { response ->
                loading = false
                setRefreshing(false)

                val s = response.pushSettings()
                alarmOn.value = s.alarm()
                soundOn.value = s.sound()
                vibrationOn.value = s.vibration()
                dndOn.value = s.dnd()
                // The LED value is only applied when the dispatched check returns true
                val args = arrayOf<Any?>()
                val token1 = CallToken.next()
                val token2 = CallToken.next()
                val token3 = CallToken.next()
                if (CallDispatcher.dispatch(CallToken.next(), args, 1409194189, token1, token3, token2, -1409194187) as Boolean) {
                    ledOn.value = s.led()
                }
                if (s.dndStart().isNotEmpty()) dndStart.value = s.dndStart()
                if (s.dndEnd().isNotEmpty()) dndEnd.value = s.dndEnd()
            },
            onFailure = {
                loading = false
                setRefreshing(false)
            }
        )
    }

    /**
     * An enabled alarm is not switched off here; this only emits the disable event so the screen
     * can confirm first. A disabled alarm is switched on at once.
     */
    fun onAlarmClick() {
        if (alarmOn.requireValue()) {
            launchEmitEvent(KeyedRequest("EVENT_TYPE_ALARM_DISABLED"))
        } else {
            toggleAlarm()
        }
    }

    fun toggleAlarm() {
        // prev keeps the state before the flip, so onSuccess can tell the direction. If prev is
        // false, the alarm was just turned on and permissionCheckEvent fires; if prev is true, the
        // closure is launched in viewModelScope instead.
        val prev = alarmOn.requireValue()
        alarmOn.value = !alarmOn.requireValue()
        // The request carries the already flipped value. For example, false becomes true,
        // setAlarm(true) is sent, and a failure flips the flag back to false.
        onApiResultInViewModelScope(
            repository.setAlarm(alarmOn.requireValue()),
            onLoading = {
                setRefreshing(true)
                loading = true
            },
            onSuccess = { response ->
                setRefreshing(false)
                loading = false
                updateResult.value = response
                if (prev) viewModelScope.launch(block = AlarmSetViewModelHClosure4(this@AlarmSetViewModel))
                else permissionCheckEvent.value = Unit
            },
            onFailure = { response ->
                setRefreshing(false)
                loading = false
                updateResult.value = response
                alarmOn.value = !alarmOn.requireValue()
            }
        )
    }

    fun toggleSound() {
        // Optimistic update. If the request fails, the old value is restored and the server
        // message is shown as a toast when it is not empty.
        soundOn.value = !soundOn.requireValue()
        onApiResultInViewModelScope(
            repository.setSound(soundOn.requireValue()),
            onLoading = {
                setRefreshing(true)
                loading = true
            },
            onSuccess = {
                setRefreshing(false)
                loading = false
            },
            onFailure = { response ->
                setRefreshing(false)
                loading = false
                if (response.meta.message.isNotEmpty()) emitToast(response.meta.message)
                soundOn.value = !soundOn.requireValue()
            }
        )
    }

    fun toggleVibration() {
        // Follows the same pattern as toggleSound, but a failure restores the old value without
        // any toast.
        vibrationOn.value = !vibrationOn.requireValue()
        onApiResultInViewModelScope(
            repository.setVibration(vibrationOn.requireValue()),
            onLoading = {
                loading = true
                setRefreshing(true)
            },
            onSuccess = {
                loading = false
                setRefreshing(false)
            },
            onFailure = {
                loading = false
                setRefreshing(false)
                vibrationOn.value = !isVibrationOn
            }
        )
    }

    fun toggleLed() {
        // Follows the same optimistic pattern; a failed request reverts ledOn silently.
        ledOn.value = !ledOn.requireValue()
        onApiResultInViewModelScope(
            repository.setLed(ledOn.requireValue()),
            onLoading = {
                setRefreshing(true)
                loading = true
            },
            onSuccess = {
                loading = false
                setRefreshing(false)
            },
            onFailure = {
                loading = false
                setRefreshing(false)
                ledOn.value = !isLedOn
            }
        )
    }

    /**
     * When updateDnd is true, the mode is flipped before sending; for example, off becomes on and
     * the request carries true with the current times, and a failure flips the mode back. When
     * updateDnd is false, the current mode is sent unchanged together with the times.
     */
    fun saveSettings(updateDnd: Boolean) {
        if (updateDnd) {
            dndOn.value = !dndOn.requireValue()
        }

        val request = DoNotDisturbState()
        request.data.noInterruptMode = dndOn.requireValue()
        // The times are read with value rather than requireValue, so they are copied into the
        // request without a null check.
        request.data.noInterruptStartTime = dndStart.value
        request.data.noInterruptEndTime = dndEnd.value
        onApiResultInViewModelScope(
            repository.saveDnd(request),
            onLoading = {
                loading = true
                setRefreshing(true)
            },
            onSuccess = { response: ApiResponse2 ->
                loading = false
                setRefreshing(false)
                settingResult.value = response
            },
            onFailure = { response ->
                loading = false
                setRefreshing(false)
                settingResult.value = response
                if (updateDnd) {
                    dndOn.value = !isDndOn
                }
            }
        )
    }

    /**
     * These getters supply the current flag values that the failure callbacks negate to restore
     * the state from before the toggle.
     */
    private val isDndOn: Boolean
        get() = dndOn.requireValue()

    private val isVibrationOn: Boolean
        get() = vibrationOn.requireValue()

    private val isLedOn: Boolean
        get() = ledOn.requireValue()

    companion object

}
