/*
 * Drives a staff check screen. A private MutableStateFlow holds SomeStaffCertUiState and is
 * exposed read-only as uiState, and every public method changes it through copy-on-update.
 * checkCert and checkCertLocal each collect a result flow in viewModelScope, one from the use case
 * and one from the repository upload. Loading turns the shared refreshing flag on, and Success or
 * Failure turns it off and writes new state. The certNumber field is shared: input and both checks
 * write it, and checkCertLocal reads it as the value to upload.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.asUriToMultipartBody
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull

import net.dravonix.ssmarket.R as AppRes
import x.AppSettings
import x.CertRepository
import x.CertState
import x.CertUseCase
import x.ResultState
import x.ViewModelParams

class SomeStaffCertViewModel @Inject constructor(
    params: ViewModelParams,
    private val certUseCase: CertUseCase,
    private val certRepository: CertRepository
) : BaseViewModel(params) {

    /**
     * Only this class writes the state, and update applies each copy against the latest value.
     */
    private val stateStore = MutableStateFlow(SomeStaffCertUiState())

    val uiState: StateFlow<SomeStaffCertUiState> = stateStore.asStateFlow()

    /**
     * Held through params with an empty default. It can differ from uiState.certNumber, because
     * checkCert stores ciNumber here but shows certValue.
     */
    private var certNumber: String by params.nonnull("")

    fun checkCert() {
        // Stops a second collection from starting while one is in flight. Loading turns refreshing
        // on, and only Success or Failure turns it off.
        if (isRefreshing()) {
            emitToast(AppRes.string.loc_text_816)
            return
        }

        certUseCase()
            .onEach { result ->
                when (result) {
                    ResultState.Loading -> setRefreshing(true)
                    is ResultState.Success -> {
                        setRefreshing(false)

                        // Example: an empty status gives Confirmed whatever ciNumber is, a set
                        // status with an empty ciNumber gives Waiting, and both set gives Denied.
                        val certState = if (result.data.info.status == "") {
                            CertState.Confirmed
                        } else {
                            if (result.data.info.ciNumber.isEmpty()) {
                                CertState.Waiting
                            } else {
                                CertState.Denied
                            }
                        }

                        certNumber = result.data.info.ciNumber

                        // Clears both error flags and the reset flag, and isComplete ends up true
                        // only for Waiting or Denied.
                        stateStore.update {
                            it.copy(
                                isCertNumberInvalid = false,
                                isErrorMsg = false,
                                certState = certState,
                                isComplete = certState != CertState.Confirmed,
                                certNumber = result.data.info.certValue,
                                resetCertNumber = false
                            )
                        }
                    }
                    is ResultState.Failure -> {
                        setRefreshing(false)

                        // Keeps every other field, so the last certState and value stay on screen
                        // next to the error.
                        stateStore.update {
                            it.copy(
                                isCertNumberInvalid = true,
                                isErrorMsg = true
                            )
                        }
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Keeps the field and the shown value in step, and checkCertLocal later uploads whatever was
     * set here.
     */
    fun onCertInput(cert: String) {
        certNumber = cert

        stateStore.update {
            it.copy(
                certNumber = cert
            )
        }
    }

    /**
     * Only raises the flag, and the next successful checkCert lowers it again.
     */
    fun resetState() {
        stateStore.update {
            it.copy(
                resetCertNumber = true,
            )
        }
    }

    // Flips the button flag based on the currently published state.
    fun toggleEnabledButton() {
        stateStore.update {
            it.copy(
                isEnabledButton = !uiState.value.isEnabledButton
            )
        }
    }

    /**
     * Sends the stored value as a multipart part together with the saved user and store settings.
     */
    fun checkCertLocal() {
        // Same guard as checkCert, so the two checks cannot overlap.
        if (isRefreshing()) {
            emitToast(AppRes.string.loc_text_816)
            return
        }

        // If the stored value gives no multipart body, the call ends here with no request, no
        // toast and no state change.
        certNumber.asUriToMultipartBody()?.let {
            // Missing settings fall back to an empty string or 0L and are sent as they are.
            certRepository.requestCert(
                certImage = it,
                userId = AppSettings.instance().prefs.getString("USERID", ""),
                memberPart = AppSettings.instance().prefs.getString("MEMBERPART", ""),
                storeIdx = AppSettings.instance().prefs.getLong("STORE_IDX", 0L)
            ).onEach { result ->
                when (result) {
                    is ResultState.Loading -> setRefreshing(true)
                    is ResultState.Success -> {
                        setRefreshing(false)

                        val certState = if (result.data.info.status == "") {
                            CertState.Confirmed
                        } else {
                            if (result.data.info.ciNumber.isEmpty()) {
                                CertState.Waiting
                            } else {
                                CertState.Denied
                            }
                        }

                        // Sets both the field and the shown value to ciNumber, so a later upload
                        // reads ciNumber rather than the earlier input. The update below writes
                        // the same shown value again.
                        onCertInput(result.data.info.ciNumber)

                        stateStore.update {
                            it.copy(
                                certNumber = result.data.info.ciNumber,
                                certState = certState,
                                isComplete = false,
                                isCertNumberInvalid = false,
                            )
                        }
                    }
                    is ResultState.Failure -> {
                        setRefreshing(false)

                        // Turns the button back on and leaves isErrorMsg as it was, unlike the
                        // failure path in checkCert, which raises it.
                        stateStore.update {
                            it.copy(
                                isCertNumberInvalid = true,
                                isEnabledButton = true,
                            )
                        }
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)
        }
    }

    companion object
}

/**
 * The staff check's screen state: the ID photo's path or the check's value, where the check stands, and the
 * error, completion, reset and button flags the view model sets.
 */
data class SomeStaffCertUiState(
    val certNumber: String = "",
    val certState: CertState? = null,
    val isCertNumberInvalid: Boolean = false,
    val isErrorMsg: Boolean = false,
    val isComplete: Boolean = false,
    val resetCertNumber: Boolean = false,
    val isEnabledButton: Boolean = true,
)
