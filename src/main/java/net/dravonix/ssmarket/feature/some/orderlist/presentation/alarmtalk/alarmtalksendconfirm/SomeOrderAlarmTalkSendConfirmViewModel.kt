/*
 * Backs the send-confirmation screen with a send counter and a sendResult LiveData. Its nested
 * OrderResultHandler turns each send-result state into refresh indicator and sendResult updates.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ChatMessage
import app.network.ResultService
import app.network.ResultWrapper
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeOrderAlarmTalkSendConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resultService : ResultService
) : BaseViewModel(savedStateHandle) {

    /**
     * A plain field, not kept in the SavedStateHandle, so each new ViewModel instance starts it at
     * 0.
     */
    var sendSequence = 0L

    /**
     * Internal, so only code in this module can write a result here.
     */
    internal val sendResult = MutableLiveData<ChatMessage>()

    /** The sent notice's load: the refresh indicator while it loads, then its answer (or failure) to sendResult. */
    class OrderResultHandler(private val model: SomeOrderAlarmTalkSendConfirmViewModel) {
        // The refresh indicator is cleared before the result is published. Success publishes
        // state.data and Failure publishes state.error.
        suspend fun emit(state: ResultWrapper<ChatMessage>) {
            when (state) {
                ResultWrapper.Loading -> model.setRefreshing(true)
                is ResultWrapper.Success -> {
                    model.setRefreshing(false)
                    model.sendResult.value = state.data
                }
                is ResultWrapper.Failure -> {
                    model.setRefreshing(false)
                    model.sendResult.value = state.error
                }
            }
        }
    }
}
