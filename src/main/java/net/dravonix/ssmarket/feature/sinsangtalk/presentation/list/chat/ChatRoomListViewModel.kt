/*
 * Keeps an ActionCable WebSocket subscription to a chat room list channel and turns each pushed
 * message into a room item and a room id, both emitted on shared flows. loadItems builds a fresh
 * consumer under a mutex and registers callbacks whose connected, rejected, disconnected and
 * failed outcomes all update the shared retryCount and connection flags. checkErrors then either
 * re-runs the room-list use case, which reconnects on success, or tears the connection down and
 * shows a toast from the third failure. A failure whose cause message is "unauthorized" goes to
 * the token path instead of being counted. Separately, observeConnection relays a channel fetch
 * result into the response LiveData.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.ChannelList
import app.network.ChatMessage3
import app.network.ChatUrlProvider
import app.network.ChatUseCase
import app.network.GetAllChatRoomsUsecase
import app.network.GlobalAuthNotifier
import app.network.Logger3
import net.dravonix.ssmarket.R
import app.network.ResultWrapper
import app.network.StringDecoder6
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hosopy.actioncable.ActionCable
import com.hosopy.actioncable.Channel
import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.net.URI

class ChatRoomListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAllChatRoomsUsecase: GetAllChatRoomsUsecase,
    private val chatUseCase: ChatUseCase,
  ) : BaseViewModel(savedStateHandle) {

  companion object

  /**
   * Replaced on each loadItems run; null before the first run and after a reset.
   */
  private var consumer: Consumer? = null
  private var subscription: Subscription? = null
  private val mutex = Mutex()
  /**
   * Counts consecutive failed attempts; a successful connect sets it back to 0.
   */
  private var retryCount = 0

  var isConnected = false
  var isPending = false
  var isBusy = false

  val chatRoomItems = MutableSharedFlow<ChannelList.Channel2>()
  val roomIdEvents = MutableSharedFlow<String>()

  val chatRoomList = MutableLiveData<ChannelList>()
  val response = MutableLiveData<ApiResponse2>()

  var retryDelay: Long = 1L
  var roomId: String = ""

  private fun isTokenRefreshing() = GlobalAuthNotifier.isRefreshing()

  private fun chatUrl(): URI = URI(ChatUrlProvider.webSocketUrl())

  private fun resetConnection() {
    isConnected = false
    isBusy = false
    consumer?.disconnect()
    consumer = null
  }

  // WebSocket 연결 및 구독 콜백 등록
  private fun loadItems() {
    viewModelScope.launch {
      // The lock stops two overlapping reconnects from both building consumers; the previous
      // subscription is removed and its consumer disconnected before the new one is created.
      mutex.withLock {
        isBusy = true
        subscription?.let { consumer?.subscriptions?.remove(it) }
        consumer?.disconnect()

        val newConsumer = ActionCable.createConsumer(chatUrl(), Consumer.Options())
        val newSubscription = newConsumer.subscriptions.create(Channel("ChatRoomListChannel"))
        newSubscription
          .onConnected {
            viewModelScope.launch {
              // WebSocket 연결 성공 시 항상 retryCount 초기화 및 연결 상태 설정
              onWebSocketConnected()
            }
          }
          .onRejected {
            viewModelScope.launch {
              retryTask()
            }
          }
          .onReceived { data ->
            Logger3.d(TAG, data.toString())
            // Each pushed payload is read for channel_id, channel_name and a nested message object
            // parsed with Gson.
            val json = data.asJsonObject
            val roomKey = json.get("channel_id").asString
            val title = json.get("channel_name").asString
            val message = Gson().fromJson<ChatMessage3>(
              json.get("message"),
              object : TypeToken<ChatMessage3>() {}.type
            )
            emitSnapshot(message, roomKey, title)
            emitToken(roomKey)
          }
          .onDisconnected {
            viewModelScope.launch {
              retryTask()
            }
          }
          .onFailed { e ->
            viewModelScope.launch {
              handleRefreshFailure(e)
            }
          }

        // Both fields are set before connect, so a reset triggered from any callback disconnects
        // this new consumer.
        consumer = newConsumer
        subscription = newSubscription
        newConsumer.connect()
      }
    }
  }

  fun observeConnection(sessionId: String, channelName: String) {
    chatUseCase.fetchChannel(sessionId, channelName)
      .onEach { result ->
        when (result) {
          is ResultWrapper.Loading -> {
            // ignore
          }

          is ResultWrapper.Success -> {
            // will pass to ui
            response.value = result.data
          }

          is ResultWrapper.Failure -> {
            // will pass to ui
            response.value = result.data
          }
        }
      }
      .launchIn(viewModelScope)
  }

  /**
   * While another refresh is in progress, it waits a fixed 1000 ms and reconnects directly,
   * without calling the use case and without counting an attempt.
   */
  private suspend fun refreshToken() {
    if (!isTokenRefreshing()) {
      // loadItems runs only on success. An error counts as a failed attempt and goes through the
      // same retry limit as other connection failures.
      getAllChatRoomsUsecase.invoke().onApiResultInViewModelScope(
        onSuccess = { loadItems() },
        onError = {
          retryCount++
          checkErrors()
        },
      )
    } else {
      Logger3.d(TAG, "Token refresh is already in progress, waiting for result...")
      // 현재 리프레시 중이면, 결과를 기다렸다가 처리합니다.
      delay(1000)
      loadItems()
    }
  }

  private suspend fun retryTask() {
    isConnected = false
    isBusy = false
    retryCount++

    checkErrors()
  }

  /**
   * Only a cause message of exactly "unauthorized" skips the count; any other message, or a null
   * cause, counts toward the limit.
   */
  private suspend fun handleRefreshFailure(e: Exception) {
    isBusy = false
    isConnected = false

    val cause = e.cause
    if (cause?.message == "unauthorized") {
      // 인증 만료 시 토큰 갱신을 시도합니다.
      refreshToken()
    } else {
      retryCount++
      checkErrors()
    }
  }

  /**
   * Example: after a connect retryCount is 0, so a first disconnect makes it 1 and refreshToken
   * runs; the third consecutive failure makes it 3, which resets the connection and shows the
   * toast instead of retrying.
   */
  private fun checkErrors() {
    if (retryCount >= 3) {
      resetConnection()

      emitToast(R.string.loc_text_609)
    } else {
      viewModelScope.launch {
        refreshToken()
      }
    }
  }

  private fun onWebSocketConnected() {
    retryCount = 0  // 즉시 초기화
    isConnected = true
    isBusy = false
    Logger3.d(TAG, "WebSocket connected successfully, errorCount reset to 0")
  }

  /**
   * With no replay buffer, an emit while no collector is active is dropped.
   */
  private fun emitToken(s: String) {
    viewModelScope.launch {
      roomIdEvents.emit(s)
    }
  }

  private fun emitSnapshot(message: ChatMessage3, roomKey: String, title: String) {
    viewModelScope.launch {
      val planType = message.planType
      val isRead = message.isRead
      // message.id fills two positions, and the last argument is the profile image URL passed
      // through resize with 300 by 300.
      val item = ChannelList.Channel2(
        roomKey,
        message.roomName,
        title,
        message.lastMessage,
        message.messageType,
        message.id,
        message.createdAt,
        message.unreadCount,
        message.id,
        message.profileImageUrl,
        planType,
        isRead,
        StringDecoder6.resize(message.profileImageUrl, 300, 300)
      )
      chatRoomItems.emit(item)
    }
  }

  /**
   * Disconnects the consumer before the base class clears the rest of the view model.
   */
  override fun onCleared() {
    resetState()
    super.onCleared()
  }

  private fun resetState() {
    isConnected = false
    isBusy = false
    consumer?.disconnect()
    consumer = null
  }
}
