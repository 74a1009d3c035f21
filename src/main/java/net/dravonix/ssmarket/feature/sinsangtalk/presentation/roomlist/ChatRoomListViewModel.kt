/*
 * Keeps the chat room list screen's state: paged room lists and single-room results are loaded
 * through the repository into LiveData, and an ActionCable subscription to "RoomListChannel"
 * reports changed rooms. Each received event's channel id goes out on channelIdFlow, and
 * loadChangedRoom turns such an id into a row on roomEventFlow. connectActionCable creates a
 * consumer under the mutex only while none exists, so every reconnect first calls
 * resetConnectionState to null it. Reject, disconnect and failure callbacks count errors and call
 * scheduleReconnect, which stops retrying at three, while an "unauthorized" failure refreshes the
 * token first. onCleared tears the socket down.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hosopy.actioncable.ActionCable
import com.hosopy.actioncable.Channel
import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.Log
import app.network.ApiResponse
import app.network.CartSource as AuthInfoGetter
import app.network.ChannelList
import app.network.ChannelList as ChatRoomList
import app.network.ResultWrapper as CartResource
import app.network.UserSession
import x.AppEnvironment
import resources.AppResources
import x.ChatRepository
import x.ChatRoomEvent
import x.ServerConfig
import x.TokenRefreshState

class ChatRoomListViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val authInfoGetter: AuthInfoGetter,
    val chatRepository: ChatRepository,
) : BaseViewModel(handle) {
    /**
     * Null means no socket; connectActionCable builds a new consumer only when this is null.
     */
    private var cableConsumer: Consumer? = null
    private var subscription: Subscription? = null
    var isConnected = false
    var isReconnecting = false
    /**
     * Counts errors since the last successful connect; only onConnected resets it, and at 3
     * scheduleReconnect gives up.
     */
    private var errorCount = 0
    /**
     * A default MutableSharedFlow has no replay or buffer, so emit suspends until every current
     * collector takes the value, and a value emitted with no collector is lost; channelIdFlow
     * behaves the same way.
     */
    val roomEventFlow: MutableSharedFlow<ChatRoomList.Channel2> = MutableSharedFlow()
    val channelIdFlow: MutableSharedFlow<String> = MutableSharedFlow()

    val roomListLiveData = MutableLiveData<ChatRoomList>()
    val resultLiveData = MutableLiveData<ApiResponse>()

    // Cursor-based Pagination
    var isLoading = false
    /**
     * Cursor state that ChatRoomsCollector advances after each non-empty page.
     */
    var requestCounter = 1L
    var currentChannelId = ""

    /**
     * Serializes connectActionCable's null check and creation so two overlapping launches cannot
     * each build a consumer.
     */
    private val mutex = Mutex()

    companion object {
        private const val TAG = "ChatRoomListViewModel"

        fun buildUri(): URI {
            return URI(ServerConfig.webSocketUrl())
        }

        fun isAppConnected(): Boolean {
            return AppEnvironment.isConnected()
        }
    }

    /**
     * Each call starts a new collection in viewModelScope; Success and Failure both put their
     * payload into resultLiveData, and Loading changes nothing.
     */
    fun loadRoom(channelId: String, lastTimestamp: String) {
        chatRepository.fetchRoom(channelId, lastTimestamp)
            .onEach {
                when (it) {
                    is CartResource.Loading -> {
                        // nothing to show while loading
                    }

                    is CartResource.Success -> {
                        resultLiveData.value = it.data as ApiResponse
                    }

                    is CartResource.Failure -> {
                        resultLiveData.value = it.data as ApiResponse
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun onChannelIdReceived(channelId: String) {
        channelIdFlow.emit(channelId)
    }

    /**
     * Example: errorCount 2 reconnects, while a third error makes it 3, so the consumer is dropped
     * and a toast shown. Because the count stays 3 until onConnected, a later connect that fails
     * gives up again right away.
     */
    private fun scheduleReconnect() {
        if (errorCount >= 3) {
            isConnected = false
            isReconnecting = false
            cableConsumer?.disconnect()
            cableConsumer = null
            emitToast(AppResources.string.loc_text_609)
            return
        } else {
            // resetConnectionState must come first, or connectActionCable would find the old
            // consumer and skip creating one.
            viewModelScope.launch {
                resetConnectionState()
                connectActionCable()
            }
        }
    }

    private fun resetConnectionState() {
        isConnected = false
        isReconnecting = false
        cableConsumer?.disconnect()
        cableConsumer = null
    }

    /**
     * Does nothing when the app reports no connection or a consumer already exists.
     */
    private fun connectActionCable() {
        viewModelScope.launch {
            mutex.withLock {
                if (isAppConnected()) {
                    if (cableConsumer == null) registerEventChannel()
                }
            }
        }
    }

    private fun registerEventChannel() {
        // The subscription is created before connect, so its callbacks are in place before any
        // event can arrive.
        cableConsumer = ActionCable.createConsumer(buildUri())
        subscribeChannelEvents()
        cableConsumer?.connect()
    }

    private fun subscribeChannelEvents() {
        subscription =
            cableConsumer?.subscriptions?.create(Channel("RoomListChannel"))?.also { subscription ->
                subscription.onConnected {
                    // Socket callbacks only launch coroutines, so flag and counter changes run in
                    // viewModelScope rather than directly in the callback.
                    viewModelScope.launch {
                        errorCount = 0
                        isConnected = true
                        isReconnecting = false
                        Log.d(TAG, "WebSocket connected successfully, errorCount reset to 0")
                    }
                }
                subscription.onRejected {
                    viewModelScope.launch {
                        isConnected = false
                        isReconnecting = false
                        errorCount++
                        // Application-level reconnection strategy
                        scheduleReconnect()
                    }
                }
                // A payload that parses to null, or an event without a channelId, is ignored.
                subscription.onReceived { data ->
                    val event: ChatRoomEvent? =
                        Gson().fromJson(data, object : TypeToken<ChatRoomEvent>() {}.type)
                    event?.channelId?.let { channelId ->
                        viewModelScope.launch {
                            onChannelIdReceived(channelId)
                        }
                    }
                }
                subscription.onDisconnected {
                    viewModelScope.launch {
                        isConnected = false
                        isReconnecting = false
                        errorCount++
                        // Application-level reconnection strategy
                        scheduleReconnect()
                    }
                }
                subscription.onFailed { e ->
                    viewModelScope.launch {
                        isReconnecting = false
                        isConnected = false
                        // Only this exact cause message takes the token route, and that route does
                        // not add to errorCount.
                        if (e.cause?.message == "unauthorized") {
                            refreshTokenAndRetryConnection()
                        } else {
                            // Any other failure falls back to the
                            // application-level reconnection strategy
                            errorCount++
                            scheduleReconnect()
                        }
                    }
                }
            }
    }

    /**
     * Without a refresh in progress, this starts one, with TokenRefreshState tracking it. Success
     * reconnects and an error counts toward errorCount. If a refresh is already running, it waits
     * one second and reconnects without checking how that refresh ended.
     */
    private suspend fun refreshTokenAndRetryConnection() {
        if (!TokenRefreshState.isRefreshing()) {
            onApiResultInViewModelScope(
                TokenRefreshState.track(authInfoGetter.refreshToken()),
                onSuccess = {
                    resetConnectionState()
                    connectActionCable()
                },
                onError = {
                    errorCount++
                    scheduleReconnect()
                },
            )
            return
        }
        Log.d(TAG, "Token refresh is already in progress, waiting for result...")
        delay(1000)
        resetConnectionState()
        connectActionCable()
    }

    // The room list page (ChatRoomListFragment): the next page (1-based) of rooms whose name
    // holds keyword, and the state of its loads.
    var page = 1L
    var keyword = ""
    var isLoadingChannels = false
    /**
     * Mirrors isReconnecting.
     */
    val isUpdatingChannels: Boolean get() = isReconnecting
    val chatRoomList = MutableLiveData<ChannelList>()

    /** A room just marked read, for the list to clear its badge. */
    val readChannelId = MutableLiveData<String>()

    fun isLoggedIn(): Boolean = UserSession.isLoggedIn()

    /** Loads the page [page] of rooms; an answer moves [page] on. */
    fun fetchChatRoomList() {
        // Drops the call while a load is outstanding; the flag is set in onLoading and cleared by
        // either answer.
        if (isLoadingChannels) return
        // page moves on only on success, so after a failure the next call asks for the same page
        // again.
        onApiResultInViewModelScope(
            chatRepository.fetchChannels(page, keyword),
            onLoading = { isLoadingChannels = true },
            onSuccess = {
                isLoadingChannels = false
                isRefreshing = false
                page++
                chatRoomList.value = it
            },
            onFailure = {
                isLoadingChannels = false
                isRefreshing = false
                chatRoomList.value = it
            },
        )
    }

    /** Connects the room list socket (if not connected) so updated rooms keep arriving. */
    fun requestChannelUpdate() = connectActionCable()

    /**
     * readChannelId is set only after the server accepts the read mark.
     */
    fun markAsRead(channelId: String, lastMessageId: String) {
        onApiResultInViewModelScope(
            chatRepository.markAsRead(channelId, lastMessageId),
            onSuccess = { readChannelId.value = channelId },
        )
    }

    /** The rooms left (their ids), for the list to drop their rows (ChatRoomListCollectCoroutine). */
    val leaveChatRoom: MutableSharedFlow<String> = MutableSharedFlow()

    fun leaveChatRoom(channelId: String) {
        // The id is emitted only after the server confirms the leave.
        onApiResultInViewModelScope(chatRepository.leaveChannel(channelId), onSuccess = { leaveChatRoom.emit(channelId) })
    }

    /**
     * Hands the row of the room the list socket names (channelIdFlow) to roomEventFlow, for the list to
     * show it on top. The row is looked for on the first page of rooms (a guess: the server lists rooms by
     * their last message, so a room just written in is there).
     */
    fun loadChangedRoom(channelId: String) {
        // Any room not on that first page yields no emission.
        onApiResultInViewModelScope(
            chatRepository.fetchChannels(1L, ""),
            onSuccess = { rooms -> rooms.items.firstOrNull { it.channelId == channelId }?.let { roomEventFlow.emit(it) } },
        )
    }

    override fun onCleared() {
        // Disconnects the consumer before the base class clears, so no socket callback keeps
        // running for a cleared model.
        resetConnectionState()
        super.onCleared()
    }
}
