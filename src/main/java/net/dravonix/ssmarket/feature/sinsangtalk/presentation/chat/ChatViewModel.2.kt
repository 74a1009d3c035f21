/*
 * Keeps a chat screen's room data, observable streams and socket connection state in one
 * ViewModel. Room getters read through the lateinit chatRoom holder, so it must be assigned before
 * any of them run. Teardown goes through disconnect, which cancels every handle in both tables,
 * resets the loading flag and drops the consumer; onCleared calls it, so this also happens when
 * the ViewModel is cleared. Sending launches on viewModelScope and hands the image URL and text to
 * the data source.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.BadgeCounter
import app.network.ChatDataSource
import app.network.ChatRoomHolder
import app.network.CoroutineContextHelper
import app.network.MessageList
import app.network.MessagePage
import app.network.MessageWrapper
import app.network.PlanType
import app.network.ScopeHandle
import app.network.ServicesAvailabilityRepository
import app.network.UploadApi
import app.network.ValueSink
import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription
import java.util.Hashtable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

// Holds the chat room state, the flows and live data that the screen observes, and the
// helpers that clear the pending handles and connect or disconnect the socket consumer.
class ChatViewModel(
    private val availability: ServicesAvailabilityRepository,
    private val dataSource: ChatDataSource,
    private val uploadApi: UploadApi
) : BaseViewModel(), ValueSink, BadgeCounter {

    private val roomTitleFlow = MutableStateFlow("")
    val title: StateFlow<String> = roomTitleFlow
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var planTypeFlow: MutableStateFlow<PlanType>

    private val _errorMessage = MutableLiveData<String?>()
    private val _messagePage = MutableLiveData<MessagePage?>()
    private val _apiResponse = MutableLiveData<ApiResponse2?>()
    private val _messageList = MutableLiveData<MessageList?>()
    private val _messageWrapper = MutableLiveData<MessageWrapper?>()
    private val _messageEvent = MutableLiveData<MessageEvent?>()
    private val _loadingState = MutableLiveData<Boolean?>()

    /**
     * Both tables map a string key to a ScopeHandle; clearSubscriptions and disposeAll cancel each
     * handle in their table and then empty it.
     */
    private val scopesByKey = Hashtable<String, ScopeHandle>()
    private val jobs = Hashtable<String, ScopeHandle>()
    private val itemUpdates = MutableSharedFlow<MessagePage.MessageItem?>()
    private val itemEvents = MutableSharedFlow<MessagePage.MessageItem?>()
    private val itemFlow = MutableSharedFlow<MessagePage.MessageItem?>()
    private val messageFlow = MutableSharedFlow<MessageEvent?>()
    private val stringFlow = MutableSharedFlow<StringTriple?>()
    private val ratingFlow = MutableSharedFlow<RatingEvent?>()
    /**
     * The room getters below all go through this holder, so they throw
     * UninitializedPropertyAccessException until it is assigned.
     */
    private lateinit var chatRoom: ChatRoomHolder
    private var loading = false
    private var currentTopic: String? = null
    private var subscription: Subscription? = null
    private var consumer: Consumer? = null
    private var ready = false

    // Public LiveData and flows for UI consumption
    val messageList: MutableLiveData<MessageList?> get() = _messageList
    val messageWrapper: MutableLiveData<MessageWrapper?> get() = _messageWrapper
    val messageEvent: MutableLiveData<MessageEvent?> get() = _messageEvent
    val loadingState: MutableLiveData<Boolean?> get() = _loadingState
    val itemUpdatesFlow: MutableSharedFlow<MessagePage.MessageItem?> get() = itemUpdates
    val itemEventsFlow: MutableSharedFlow<MessagePage.MessageItem?> get() = itemEvents
    val itemFlowValue: MutableSharedFlow<MessagePage.MessageItem?> get() = itemFlow
    val messageFlowValue: MutableSharedFlow<MessageEvent?> get() = messageFlow
    val stringFlowValue: MutableSharedFlow<StringTriple?> get() = stringFlow

    val isLoading: Boolean get() = loading
    val isReady: Boolean get() = ready
    /**
     * Nothing in this class sets ready back to false, so once marked it stays true.
     */
    fun markReady() {
        ready = true
    }

    val participantCount: Int get() = chatRoom.room().participantCount().toInt()

    val isRoomFlagged: Boolean get() = chatRoom.room().isFlagged()

    val roomTitle: String get() = chatRoom.room().roomTitle()

    val lastReadTime: Long get() = chatRoom.room().lastReadTime()

    val roomLabel: String get() = chatRoom.room().label()

    val chatTitle: String get() = chatRoom.room().chatTitle()

    override fun onCleared() {
        disconnect()
        super.onCleared()
    }

    /**
     * Handles are cancelled before the consumer is dropped. Setting consumer to null makes a
     * second call harmless, because the safe call then skips the disconnect.
     */
    fun disconnect() {
        disposeAll()
        clearSubscriptions()
        loading = false
        consumer?.disconnect()
        consumer = null
    }

    private fun clearSubscriptions() {
        // The loop only reads entries and the table is emptied afterwards by clear, so nothing is
        // removed while the iterator is live.
        val iterator = scopesByKey.entries.iterator()
        while (iterator.hasNext()) {
            CoroutineContextHelper.cancelScopes(iterator.next().value)
        }
        scopesByKey.clear()
    }

    /**
     * Does the same cancel-then-clear as clearSubscriptions, but on the jobs table.
     */
    private fun disposeAll() {
        for (entry in jobs.entries) {
            CoroutineContextHelper.cancelScopes(entry.value)
        }
        jobs.clear()
    }

    /**
     * Loading becomes true even when consumer is null and the connect call is skipped, so the flag
     * does not prove a connection was started.
     */
    private fun connectSocket() {
        consumer?.connect()
        loading = true
    }

    /**
     * The send runs in viewModelScope, so this returns at once and clearing the ViewModel cancels
     * a send still in progress. The data source is passed the image URL first and the text second.
     */
    fun sendMessage(content: String, imageUrl: String) {
        viewModelScope.launch {
            dataSource.sendMessage(imageUrl, content)
        }
    }

}
