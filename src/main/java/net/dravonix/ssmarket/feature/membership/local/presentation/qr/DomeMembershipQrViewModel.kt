/*
 * Loads QR membership data from the injected state source and exposes it as one screen state. Each
 * read writes loading, ready or failure into a private flow, and the public flow merges that flow
 * with the base class's refresh flag.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.qr

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.QrState
import app.network.StateSource2
import app.network.Status2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeMembershipQrViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val stateSource: StateSource2
): BaseViewModel(savedStateHandle) {
    /**
     * Holds every field except the refresh flag, which comes from the base class and is only added
     * in the public state.
     */
    private val mutableState = MutableStateFlow(QrState())

    // Exposed state with the current refresh flag merged in
    val state: StateFlow<QrState> = combine(mutableState, ldIsRefreshing.asFlow()) { state, isRefreshing ->
        state.copy(refreshing = isRefreshing)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mutableState.value)

    fun read() {
        // Skips the call while a refresh flag is set, so overlapping taps start no second request.
        if (isRefreshing()) return

        // Of the three lambdas, the first marks loading and sets the flag, the second applies a
        // response and the third an error.
        onApiResultInViewModelScope(stateSource.stateFlow(), {
            setRefreshing(true)
            mutableState.value = mutableState.value.copy(status = Status2.Loading)
        }, { response ->
            setRefreshing(false)
            val scanStats = response.content
            // The copy keeps unrelated fields and puts the response's short link in as the QR
            // code.
            mutableState.value = mutableState.value.copy(
                status = Status2.Ready,
                qrCode = scanStats.shortLink,
                scanStats = scanStats
            )
        }, { error -> // 에러 처리
            setRefreshing(false)
            // A meta code of exactly 900 maps to failure kind 1, and every other code maps to kind
            // 2; both keep the server message.
            val status = if (error.meta.code == 900L) {
                Status2.Failure(1, error.meta.message)
            } else {
                Status2.Failure(2, error.meta.message)
            }
            mutableState.value = mutableState.value.copy(status = status)
        })
    }
}
