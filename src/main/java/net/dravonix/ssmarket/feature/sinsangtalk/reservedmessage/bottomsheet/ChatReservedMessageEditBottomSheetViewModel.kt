/*
 * Saves new reserved messages and edits existing ones through the repository, and exposes the
 * outcomes as LiveData. Each call collects the repository's flow in viewModelScope. A Loading
 * state raises isProcessing and isRefreshing. Success or Failure lowers both flags and publishes
 * the result's value, so observers must tell the outcomes apart from the value itself.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import x.ReservedMessageRepository
import x.ReservedMessageResult
import x.ResultState
import x.ViewModelParams

class ChatReservedMessageEditBottomSheetViewModel @Inject constructor(
    savedStateHandle: ViewModelParams,
    private val repository: ReservedMessageRepository
) : BaseViewModel(savedStateHandle) {
    var isProcessing = false

    /**
     * Receives the value from saveReservedMessage on both success and failure.
     */
    val draft = MutableLiveData<ReservedMessageResult>()
    /**
     * Receives the value from updateReservedMessage on both success and failure.
     */
    val messages = MutableLiveData<ApiResponse>()

    fun saveReservedMessage(text: String) {
        // Each call starts its own collection, independent of earlier ones. If two saves overlap,
        // whichever finishes first lowers both flags while the other is still running.
        repository.saveReservedMessage(text).onEach { result ->
            when (result) {
                is ResultState.Loading -> {
                    isProcessing = true
                    isRefreshing = true
                }
                is ResultState.Success -> {
                    isProcessing = false
                    isRefreshing = false
                    draft.value = result.value
                }
                is ResultState.Failure -> {
                    isProcessing = false
                    isRefreshing = false
                    draft.value = result.value
                }
            }
        }.launchIn(viewModelScope)
    }

    fun updateReservedMessage(messageId: Long, text: String) {
        // The flow follows the same state handling as saveReservedMessage, but publishes to
        // messages instead of draft.
        repository.updateReservedMessage(messageId, text).onEach { result ->
            when (result) {
                is ResultState.Loading -> {
                    isProcessing = true
                    isRefreshing = true
                }
                is ResultState.Success -> {
                    isProcessing = false
                    isRefreshing = false
                    messages.value = result.value
                }
                is ResultState.Failure -> {
                    isProcessing = false
                    isRefreshing = false
                    messages.value = result.value
                }
            }
        }.launchIn(viewModelScope)
    }
}
