/*
 * Drives the last join step: submitting the invitee code with the email-receive choice, checking a
 * nickname, and requesting video data. Each request is a repository or provider flow collected in
 * viewModelScope. The shared isRefreshing flag is set on Loading and cleared on Success or
 * Failure, so submitJoin and requestVideo refuse to start while another request is pending.
 * Results reach the UI through the LiveData fields, toasts, verifiedState, setStepCompleted and
 * setFinished.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullField
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.JoinFormState
import x.JoinRepository
import app.network.ResourceProvider
import x.ResultState
import x.StringResIds
import x.VideoInfo

class GlobalJoinStep3ViewModel(
    private val joinRepository: JoinRepository,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /**
     * Starts as false and is set to true by requestVideo on either outcome.
     */
    private var _finished by StateSaveableNonnullField(false)

    private lateinit var _joinFormData: MutableLiveData<JoinFormState>

    private lateinit var _textData: MutableLiveData<String>

    private lateinit var _messageData: MutableLiveData<String>

    /**
     * The lateinit LiveData fields must be assigned before a result is written to them, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _videoData: MutableLiveData<VideoInfo>

    companion object

    /**
     *  Submits the entered code together with the join form state. */
    fun submitJoin() {
        // While a request is loading, only a toast is shown, so a second request is not launched.
        if (isRefreshing) {
            Toast.customToastShow(getString(StringResIds.string.loc_text_816))
            return
        }

        // Values shorter than four characters are rejected before any network call; for example,
        // "abc" (length 3) shows a toast and returns.
        if ((dispatch(arrayOf<Any?>(this), -849893929, 849893950, System.identityHashCode(this)) as String).length < 4) {
            Toast.customToastShow(StringResIds.string.loc_text_1268)
            return
        }

        // The code is fetched again through dispatch rather than reusing the value checked above.
        joinRepository.registerInviteeCode(
            dispatch(arrayOf<Any?>(this), -849893929, 849893950, System.identityHashCode(this)) as String,
            joinFormState().isEmailReceive.checked
        ).onEach { result ->
            when (result) {
                ResultState.Loading -> {
                    // Setting this blocks new submitJoin and requestVideo calls until Success or
                    // Failure clears it.
                    isRefreshing = true
                }
                is ResultState.Success -> {
                    isRefreshing = false
                    setStepCompleted(true)
                    // the join process is completed.
                    Toast.customToastShow(getString(StringResIds.string.loc_text_2505))
                }
                is ResultState.Failure -> {
                    isRefreshing = false

                    // Error code 1019 is reported through its own state instead of a toast.
                    if (result.response.meta.code == 1019L)
                        verifiedState.setValue(true)
                    else Toast.customToastShow(getString(StringResIds.string.loc_text_1267))
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     *  Checks the entered nickname and updates the message shown for it. */
    private fun validateNickname() {
        // Loading leaves the message unchanged; Success sets an empty message when valid or a
        // warning when not, and Failure sets a separate error text.
        resourceProvider.checkNickname(readBirthDate()).onEach { result ->
            when (result) {
                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    if (result.data.detail.valid) {
                        _messageData.setValue("")
                    } else {
                        _messageData.setValue(getString(StringResIds.string.loc_text_2230))
                    }
                }
                is ResultState.Failure -> {
                    _messageData.setValue(getString(StringResIds.string.loc_text_1447))
                }
            }
        }.launchIn(viewModelScope)
    }



    /**
     *  Requests the video data. */
    fun requestVideo() {
        if (isRefreshing) {
            Toast.customToastShow(getString(StringResIds.string.loc_text_816))
            return
        }

        // This single-slot array acts as an output parameter that decodeString fills; slot 0 is
        // read as a String below.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(-120, -123, -116, -123, -122),
            127 - (ViewConfiguration.getEdgeSlop() shr 16),
            null,
            null,
            decoded
        )
        resourceProvider.fetchVideo((decoded[0] as String).intern()).onEach { result ->
            when (result) {
                ResultState.Loading -> {
                    isRefreshing = true
                }
                is ResultState.Success -> {
                    isRefreshing = false
                    _videoData.setValue(result.data)
                    setFinished(true)
                }
                is ResultState.Failure -> {
                    isRefreshing = false
                    // On failure the response is still published and finished is set, so observers
                    // see the step end either way.
                    _videoData.setValue(result.response)
                    setFinished(true)
                    Toast.customToastShow(StringResIds.string.loc_text_2496)
                }
            }
        }.launchIn(viewModelScope)
    }

}
