package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse
import app.network.ChatDataSource
import app.network.MessageList
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Collectors write these LiveData fields directly, so they are assigned only from the main thread.
 */
class ChatFrequentlyUsedMessageManagerViewModel @Inject constructor(
    savedStateHandle : SavedStateHandle,
    private val dataSource: ChatDataSource
) : BaseViewModel(savedStateHandle) {

    /**
     * 메세지 리스트 핸들러
     */
    internal val messageList = MutableLiveData<MessageList>()

    /**
     * 자주 쓰는 메세지 처리 상태 핸들러
     */
    data class ViewState(
        var isSuccess: Boolean = false,
        var position: Int = -1,
        var messageId: Long = -1
    )

    internal val viewState = MutableLiveData<ViewState>()

    /**
     * API 응답 핸들러
     */
    internal val apiResponse = MutableLiveData<ApiResponse>()

    /**
     * Set true on Loading and cleared on every Success or Failure by the collectors.
     */
    internal var isLoading: Boolean = false

    // The activity's calls (fetch, update, save); each result goes to its collector.
    fun fetch() {
        viewModelScope.launch { dataSource.getMessageList().collect { MessageListCollector(this@ChatFrequentlyUsedMessageManagerViewModel)(it) } }
    }

    // Deletes one message; the row position comes back in viewState.
    fun update(messageId: Long, pos: Int) {
        viewModelScope.launch { dataSource.readMessage(messageId).collect { StateCollector(this@ChatFrequentlyUsedMessageManagerViewModel, pos, messageId)(it) } }
    }

    // Saves the order of the messages.
    fun save(messageIds: List<Long>) {
        viewModelScope.launch { dataSource.deleteMessages(messageIds).collect { ResultCollector(this@ChatFrequentlyUsedMessageManagerViewModel)(it) } }
    }
}
