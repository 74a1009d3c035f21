/*
 * Holds the state of the alarm-talk send list. UiStateCollector receives ResultWrapper states and
 * turns each one into updates of the refresh indicator, the isLoading flag and the sendQueue
 * LiveData that the screen observes.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ResultService
import app.network.ResultWrapper
import app.network.SendQueue
import javax.inject.Inject

class SomeOrderAlarmTalkSendListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    val resultService: ResultService,
    ) : net.dravonix.ssmarket.core.appbase.vm.BaseViewModel(savedState) {

    internal val sendQueue = MutableLiveData<SendQueue>()
    /**
     * Stays true from a Loading state until the next Success or Failure arrives.
     */
    var isLoading = false

    // Applies each loading, success or failure state to the refresh indicator and the send queue
    inner class UiStateCollector : suspend (ResultWrapper<*>) -> Unit {
        override suspend fun invoke(uiState: ResultWrapper<*>) {
            when (uiState) {
                ResultWrapper.Loading -> {
                    setRefreshing(true)
                    isLoading = true
                }

                is ResultWrapper.Success<*> -> {
                    val result = uiState.data as SendQueue
                    setRefreshing(false)
                    isLoading = false
                    // Uses setValue, so invoke has to run on the main thread, where LiveData
                    // accepts it.
                    sendQueue.value = result
                }

                is ResultWrapper.Failure<*> -> {
                    // Failure also posts its payload to sendQueue, so observers get a SendQueue
                    // for both outcomes and cannot tell them apart by type.
                    val error = uiState.data as SendQueue
                    setRefreshing(false)
                    isLoading = false
                    sendQueue.value = error
                }

            }
        }
    }
}
