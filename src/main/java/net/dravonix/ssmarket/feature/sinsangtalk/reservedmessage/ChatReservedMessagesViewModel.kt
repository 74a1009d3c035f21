/*
 * Holds what the three collector classes write: the message list, the outcome of a
 * count-and-timestamp operation and a refresh response, plus isLoading, which they set on Loading
 * and clear on Success or Failure.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.Inject
import x.ReservedMessageList
import x.ReservedMessagesRepository
import x.ViewModelParams

class ChatReservedMessagesViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: ReservedMessagesRepository
) : BaseViewModel(params) {
    var isLoading = false
    val reservedMessages = MutableLiveData<ReservedMessageList>()
    val reservedMessageState = MutableLiveData<ReservedMessageState>()
    val refreshState = MutableLiveData<ApiResponse>()

    /**
     * Defaults are false and -1; ReservedStateCollector always fills all three fields.
     */
    data class ReservedMessageState(
        val isSuccess: Boolean = false,
        val count: Int = -1,
        val timestamp: Long = -1L
    )
}
