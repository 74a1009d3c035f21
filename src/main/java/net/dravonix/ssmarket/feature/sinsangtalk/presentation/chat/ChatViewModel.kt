package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.hosopy.actioncable.ActionCable
import com.hosopy.actioncable.Channel
import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URI
import java.util.Hashtable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import app.network.ApiResponse2
import app.network.BadgeCounter
import app.network.CartSource
import app.network.ChatApi
import app.network.ChatDataSource
import app.network.ChatRoomHolder
import app.network.CrashlyticsLogger
import app.network.Logger3
import app.network.MessagePage
import app.network.MessageType
import app.network.PartnerService
import app.network.PasswordFieldState
import app.network.PlanType
import app.network.ChatRoomHolder.ChatRoomInfo as RoomInfo
import app.network.UserSession
import app.network.ValueSink
import app.ResourceIds
import x.AppSettings
import x.ServerConfig

/**
 * ValueSink calls are forwarded to the injected valueSink, so this class adds no handling of its
 * own for that interface.
 */
class ChatViewModel @Inject constructor(
    private val chatDataSource: ChatDataSource,
    private val partnerService: PartnerService,
    private val chatApi: ChatApi,
    private val cartSource: CartSource,
    private val valueSink: ValueSink,
    private val badgeCounter: BadgeCounter,
) : BaseViewModel(), ValueSink by valueSink, BadgeCounter by badgeCounter {
    /**
     * Seeded from defaultRoomId() at construction; this initializer runs before the later
     * properties in declaration order are set, so defaultRoomId() must not read any of them.
     */
    private val _roomIdState: MutableStateFlow<String> = MutableStateFlow(defaultRoomId())
    val roomIdState: StateFlow<String> = _roomIdState
    private val _planType: MutableStateFlow<PlanType?> = MutableStateFlow(null)
    val planType: StateFlow<PlanType?> = _planType
    private val _statusFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val statusFlag: StateFlow<Boolean> = _statusFlag
    private val _roomInfo: MutableStateFlow<RoomInfo?> = MutableStateFlow(null)
    val roomInfo: StateFlow<RoomInfo?> = _roomInfo
    val inputText: MutableLiveData<String> = MutableLiveData()
    val sendResult: MutableLiveData<ApiResponse2> = MutableLiveData()
    val messagePage: MutableLiveData<MessagePage> = MutableLiveData()
    val uploadResult: MutableLiveData<ApiResponse2> = MutableLiveData()
    /**
     * The ids of failed messages that the server holds (sendItems); no list until first set, so
     * observers get nothing before then.
     */
    val attachments: MutableLiveData<ArrayList<String>> = MutableLiveData()
    /**
     * Separate from _roomIdState, which always holds a value; this field stays null until
     * assigned.
     */
    private var roomId: String? = null
    private var consumer: Consumer? = null
    private var chatRoom: ChatRoomHolder? = null
    /**
     * Hashtable synchronizes each call and rejects null keys and values, so every job stored here
     * needs a non-null String key and a non-null CoroutineScope.
     */
    private val jobScopes = Hashtable<String, CoroutineScope>()
    private var isActive = false
    private var isConnected = false
    private val _messageEvents = MutableSharedFlow<MessagePage.MessageItem>()
    private val _newMessageEvents = MutableSharedFlow<MessagePage.MessageItem>()
    private val _chatEvents = MutableSharedFlow<ChatEvent>()
    private val _ratingEvents = MutableSharedFlow<RatingEvent>()
    private var isReady = false
    private var shouldNotify = false
    private var currentRoomName: String? = null
    private var subscription: Subscription? = null
    /**
     * Starts at zero before any page is loaded.
     */
    private var currentPage = 0

    // Server address for the chat connection.
    private fun createSocketUri(): URI = URI(ServerConfig.webSocketUrl())

    private fun defaultRoomId(): String = ""


    // ---- room state and input state (ChatViewModel.2 / .7) ----
    private val roomTitleFlow: MutableStateFlow<String> = MutableStateFlow("")
    val title: StateFlow<String> = roomTitleFlow
    private val fieldState = MutableStateFlow(PasswordFieldState())
    val inputState: StateFlow<PasswordFieldState> = fieldState
    val apiAlertLiveData: MutableLiveData<ApiResponse2> = MutableLiveData()
    val messageList: MutableLiveData<MessagePage> get() = messagePage

    // Pending scopes of messages being sent, keyed by message id (ChatViewModel.3).
    private val sendJobs = Hashtable<String, CoroutineScope>()
    private val progressJobs = Hashtable<String, CoroutineScope>()
    private var reconnecting = false
    private var reconnectAttempts = 0
    private var isLoading = false
    // id of the newest loaded message; read reports are only sent once it is known
    private var lastMessageId = ""
    private var opponentId = ""
    private var nextCursor: String? = null
    fun isBusy(): Boolean = isLoading

    fun messageFlow(): MutableSharedFlow<MessagePage.MessageItem> = _messageEvents
    // Own messages whose send failed (SwipeEdgeCollector's swipeEdge).
    private val _sendFailEvents = MutableSharedFlow<MessagePage.MessageItem>()
    val sendFailFlow: SharedFlow<MessagePage.MessageItem> get() = _sendFailEvents

    // Whether the member's business info must be corrected before a stock inquiry opens (the
    // stock inquiry clicks; ChatActivity.3 reads it as inquiryRestriction): no answer tells it, so false.
    val businessInfoInvalid: StateFlow<Boolean> = MutableStateFlow(false)
    val newMessageFlow: SharedFlow<MessagePage.MessageItem> get() = _newMessageEvents
    val chatEventFlow: SharedFlow<ChatEvent> get() = _chatEvents

    /**
     * Tears down sockets and cancels pending scopes before the base class clears, so nothing keeps
     * running against a cleared model.
     */
    override fun onCleared() {
        disconnect()
        super.onCleared()
    }

    /**
     * Cancels all tracked handles and drops the consumer; safe to call repeatedly, since a null
     * consumer is skipped and emptied tables iterate nothing.
     */
    fun disconnect() {
        disposeAll()
        clearSubscriptions()
        isConnected = false
        // Disconnect runs before the reference is dropped, so a later connectSocket only
        // reconnects once a new consumer has been assigned.
        consumer?.disconnect()
        consumer = null
    }

    /**
     * Every handle is cancelled before the table is cleared; clearing first would leave those
     * scopes running with no reference to cancel them by.
     */
    private fun clearSubscriptions() {
        val iterator = progressJobs.entries.iterator()
        while (iterator.hasNext()) {
            iterator.next().value.cancel()
        }
        progressJobs.clear()
    }

    /**
     * Same rule as clearSubscriptions, applied to the jobs table: cancel each handle, then forget
     * it.
     */
    private fun disposeAll() {
        for (entry in sendJobs.entries) {
            entry.value.cancel()
        }
        sendJobs.clear()
        for (entry in jobScopes.entries) {
            entry.value.cancel()
        }
        jobScopes.clear()
    }

    /**
     * Sets loading even when no consumer exists, so isLoading can read true while nothing is
     * connecting.
     */
    private fun connectSocket() {
        consumer?.connect()
        isLoading = true
    }

    // ---- loading (ChatViewModel.5) ----
    fun loadChatData(channelId: String, toPartnerId: String) {
        roomId = channelId
        _roomIdState.value = channelId
        opponentId = toPartnerId
        onApiResultInViewModelScope(
            chatApi.fetchChannel(channelId),
            onSuccess = { room ->
                chatRoom = room
                _roomInfo.value = room.getContent()
                roomTitleFlow.value = room.getContent().opponentStoreName
                updateRoomStatus(room.getContent().status)
            },
            onFailure = { room -> apiAlertLiveData.postValue(room) },
        )
        loadMessages(channelId, toPartnerId)
    }

    fun loadMessages(channelId: String, toPartnerId: String) {
        onApiResultInViewModelScope(
            chatApi.fetchMessages(channelId, nextCursor),
            { isLoading = true },
            { channel ->
                isLoading = false
                // advertisement messages are dropped for seller members
                channel.items = channel.items.filter { item ->
                    !(UserSession.isStoreUser() &&
                        (item.messageContents.type == "ad_text" || item.messageContents.type == "ad_goods"))
                }
                currentPage++
                // The page's nextStartedAt is the cursor of the following (older) page.
                nextCursor = channel.content.nextStartedAt.ifEmpty { null }
                handleMessagePage(channel)
                messagePage.value = channel
                // One coroutine is launched per remaining message, after the page has been
                // published.
                channel.items.forEach { item ->
                    viewModelScope.launch(block = EmitActivityState(this, item))
                }
                if (channel.items.isNotEmpty()) {
                    // The newest id is taken after ad filtering, so an ad message at the end
                    // is never reported as read; an empty page leaves lastMessageId unchanged
                    // and skips the read report.
                    lastMessageId = channel.items.last().messageId
                    postMessage(channelId)
                }
                // A subscription is opened only when none exists, so repeated fetches do not
                // register a second consumer.
                if (consumer == null) {
                    connect(channelId, toPartnerId)
                }
            },
            { channel ->
                isLoading = false
                // On failure the page from the error callback is still published, and
                // subscribing still happens.
                messagePage.value = channel
                if (consumer == null) {
                    connect(channelId, toPartnerId)
                }
            },
        )
    }

    fun postMessage(channelId: String) {
        // Without a known message id there is nothing to mark as read, so the call is a no-op
        // until a non-empty page has loaded.
        if (lastMessageId.isEmpty()) {
            return
        }
        val messageId = lastMessageId
        viewModelScope.launch {
            delay(800)
            onApiResultInViewModelScope(chatApi.markRead(channelId, messageId))
        }
    }

    // Read position is reported on every pause, so leaving through another screen still records it.
    fun saveLastReadMessage(channelId: String, toPartnerId: String) {
        postMessage(channelId)
    }

    // Drops the socket and the pending send scopes while the screen is not shown.
    fun clearAllChatObservable() {
        disconnect()
    }

    /**
     * One-way switch; nothing shown resets it, not even disconnect.
     */
    fun isFirstLoadDone(): Boolean = isReady

    fun markFirstLoadDone() {
        isReady = true
    }

    // The id of the last message the opponent has read, from the room info ("" before it loads).
    fun opponentReadInfo(): String = chatRoom?.getContent()?.opponentReadedMessageId.orEmpty()

    fun sendMessage(content: String, roomInfo: String) = sendTextMessage(content, roomInfo)

    fun initChat(channelId: String, opponentId: String) {
        Logger3.debug(TAG, "initChat channelId = $channelId , opponentId = $opponentId")

        viewModelScope.launch(Dispatchers.Main) {
            // 잠시 대기 후 채팅방 정보 요청
            delay(1050L)

            loadChatData(channelId, opponentId)
        }
    }

    // 마지막으로 읽은 위치 표시를 이미 했는지 여부
    private var alreadyMarked = false

    // Marks the own read cursor and fills each message's thumbnail and plan from the room info
    // (ChatViewModel.6).
    private fun handleMessagePage(page: MessagePage) {
        val info = chatRoom?.getContent() ?: return
        if (page.items.isEmpty()) return
        val myId = info.readedMessageAt
        val ownerId = info.readedMessageId
        // "번호:..." 형식에서 앞부분 번호만 비교에 사용
        val myLastMsgNo = if (myId.isNotEmpty()) myId.split(":")[0].toDoubleOrNull() ?: -1.0 else -1.0
        var lastIndexOfMyMessage = -1

        page.items.forEachIndexed { index, msg ->
            resolveThumbnail(info, msg)
            applyRoomPlan(info, msg)
            if (!alreadyMarked) {
                // The value is -1.0 when the stored mark is empty, which skips number comparison
                // and falls through to the id check.
                if (myLastMsgNo > 0.0) {
                    val msgNo = msg.createdAt.split(":")[0].toDoubleOrNull() ?: -1.0
                    // Keeps the highest index whose number part is at least the stored one, so the
                    // marker lands on the last matching message in the page.
                    if (msgNo >= myLastMsgNo) lastIndexOfMyMessage = index
                } else if (ownerId.isNotEmpty() && msg.messageId == ownerId && index != 0) {
                    msg.isMyReadCursor = true
                }
            }
        }
        // Index 0 never gets the marker, and once set, alreadyMarked stops marking on later pages.
        if (lastIndexOfMyMessage > 0 && !alreadyMarked) {
            page.items[lastIndexOfMyMessage].isMyReadCursor = true
            alreadyMarked = true
        }
    }

    /** 보낸 사람에 따라 프로필 이미지를 300x300 URL 로 설정 */
    private fun resolveThumbnail(info: RoomInfo, msg: MessagePage.MessageItem) {
        // The current user's image comes from myThumbnail, everyone else's from
        // opponentThumbnail; an empty source leaves the URL unchanged.
        val thumb = if (msg.senderId == UserSession.userKey()) info.myThumbnail else info.opponentThumbnail
        if (thumb.isNotEmpty()) {
            msg.resizeThumbnailUrl = ImageResizeUtil.getResizedImageURL(thumb, 300, 300)
        }
    }

    /** 방 정보의 첫 번째 스토어/멤버와 보낸 사람이 같으면 플랜 정보와 플러스 여부를 반영 */
    private fun applyRoomPlan(info: RoomInfo, msg: MessagePage.MessageItem) {
        val premium = info.mbsPremiumStoreInfo.firstOrNull()
        val member = info.sinsangPlusMemberInfo.firstOrNull()
        if (premium != null && premium.storeId == msg.storeId) msg.mbsPlanType = premium.mbsPlanType
        if (member != null && member.storeId == msg.storeId) msg.sinsangPlusActive = member.sinsangPlusActive
    }

    // ---- socket (ChatViewModel.3) ----
    fun connect(channelId: String, toPartnerId: String) {
        val options = Consumer.Options()
        // The server gets only the channel type, which is the part of channelId before the
        // first colon.
        options.connection.query = mapOf(
            "access-token" to AppSettings.prefs.storage.stringValue("ACCESS_TOKEN", ""),
            "opponent" to toPartnerId,
            "type" to channelId.split(":").first(),
            "platform" to "ANDROID"
        )
        consumer?.disconnect()
        val newConsumer = ActionCable.createConsumer(createSocketUri(), options)
        consumer = newConsumer
        val newSubscription = newConsumer.subscriptions.create(Channel("ChatChannel"))
        subscription = newSubscription
        newSubscription.onConnected = {
            Logger3.debug(TAG, "onConnected")
            reconnecting = false
            reconnectAttempts = 0
            isConnected = true
            isLoading = false
        }
        newSubscription.onRejected = {
            Logger3.debug(TAG, "onRejected")
            isConnected = false
        }
        newSubscription.onDisconnected = {
            Logger3.debug(TAG, "onDisconnected")
            isConnected = false
        }
        newSubscription.onFailed = { e ->
            Logger3.debug(TAG, "ChatViewModel wws Error = ${e.message}")
            isConnected = false
            reconnecting = true
            connectWithRetry(channelId, toPartnerId)
        }
        newSubscription.onReceived = { data -> onReceived(data) }
        connectSocket()
    }

    private fun onReceived(data: JsonElement) {
        Logger3.debug(TAG, "onReceived data : $data")
        val json = data as? JsonObject ?: return
        fun field(name: String): String = json.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        when (field("type")) {
            "newMessage" -> {
                val message = json.getAsJsonObject("message") ?: JsonObject()
                fun messageField(name: String): String = message.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
                val key = messageField("id")
                // The pending scopes for a message end when the server echoes its id back.
                sendJobs.remove(key)?.cancel()
                progressJobs.remove(key)?.cancel()
                val item = MessagePage.MessageItem(
                    field("messageKey"),
                    field("createdAt"),
                    MessagePage.MessageItem.MessageContents(key, messageField("text"), messageField("type")),
                    field("userId"),
                    field("userName"),
                    field("storeIdx").toLongOrNull() ?: 0L,
                    field("storeName"),
                )
                // Seller members are not shown advertisement messages.
                if (UserSession.isStoreUser() && (item.messageContents.type == "ad_text" || item.messageContents.type == "ad_goods")) {
                    return
                }
                lastMessageId = item.messageId
                viewModelScope.launch { _newMessageEvents.emit(item) }
            }

            "deleteMessage", "readMessage" -> {
                val event = ChatEvent(field("type"), field("messageKey"), field("userName"))
                viewModelScope.launch { _chatEvents.emit(event) }
            }
        }
    }

    private fun sendToRoom(
        type: String,
        message: String,
        id: String,
    ) {
        // The empty last argument makes sendText always generate a new message id. The third
        // argument becomes the room info that the id prefix is built from.
        sendText(type, message, id, "")
    }

    private fun connectWithRetry(id: String, info: String) {
        // Gives up after three reconnect attempts
        if (reconnectAttempts >= 3) {
            reconnecting = false
            emitToast(ResourceIds.StringIds.loc_text_609)

            return
        }

        // The retry runs two seconds later. It is skipped if the connection has come back in the
        // meantime.
        viewModelScope.launch {
            delay(2000)

            if (!isConnected) {
                Logger3.debug(
                    TAG,
                    "Attempting to reconnect (attempt ${reconnectAttempts + 1})"
                )
                connect(id, info)
            }
        }

        // The count goes up as soon as the retry is scheduled, before it runs. Back-to-back calls
        // therefore use up the three attempts even while earlier retries are still waiting.
        reconnectAttempts++
    }

    // The two ids go out as a rating event, which the collector started in init turns into a
    // new connection.
    fun reconnect(id: String, info: String) {
        viewModelScope.launch(block = EmitChatMessage(this, id, info))
    }

    init {
        _ratingEvents.onEach(ConnectionStateUpdater(this)).launchIn(viewModelScope)
    }

    // Builds a message id from the room info, the sender and the current time
    private fun createMessageId(info: String, type: String): String {
        // Colons are stripped from the room info. For example, info "ab:cd", sender key "7", time
        // 1000 and type "t" give "abcd71000t". Two sends of the same type in the same millisecond
        // get the same id.
        val prefix = info.replace(":", "")
        val senderKey = UserSession.userKey()
        val currentTimeMillis = System.currentTimeMillis()
        return "$prefix$senderKey$currentTimeMillis$type"
    }

    private fun sendWaitMessage(item: MessagePage.MessageItem) {
        val itemScope = CoroutineScope(Dispatchers.Main)
        itemScope.launch {
            // The pending copy reaches the progress flow 200 ms after the upload-tracking copy,
            // which is emitted at once.
            delay(200)
            Logger3.info(TAG, "sendingWaitMessage item : $item")

            messageFlow().emit(item)
        }

        // Scopes are keyed by message id, and a repeated id replaces the earlier entry. Hashtable
        // throws on a null key or value.
        progressJobs.put(item.messageContents.id, itemScope)
    }

    private fun trackUpload(item: MessagePage.MessageItem) {
        val itemScope = CoroutineScope(Dispatchers.Main)
        itemScope.launch {
            messageFlow().emit(item)
            // No echo from the server within 6 s (the older chat's TimeoutMessageHandler) marks the
            // message failed; the echo cancels this scope first.
            delay(6000L)
            item.sendStatus = MessagePage.MessageItem.SendStatus.FAIL
            _sendFailEvents.emit(item)
        }

        sendJobs.put(item.messageContents.id, itemScope)
    }

    private fun sendText(type: String, message: String, info: String, id: String) {
        var newId = id

        if (id.isEmpty()) {
            newId = createMessageId(info, type)
        }

        Logger3.debug(TAG, "sendMessage type: $type / message : $message / id : $newId")

        val messageItem = MessagePage.MessageItem.MessageContents(
            newId,
            message,
            type
        )

        val messageItemEntity = MessagePage.MessageItem(
            "",
            "",
            messageItem,
            UserSession.userKey(),
            UserSession.memberId(),
            sendStatus = MessagePage.MessageItem.SendStatus.SENDING
        )

        // The item is shown as SENDING before anything goes to the server. If the send later fails
        // or is skipped, it stays in that state.
        sendWaitMessage(messageItemEntity)

        trackUpload(messageItemEntity)

        // The counter is reset only when no reconnect is in progress. A send made during
        // reconnecting leaves the three-attempt limit as it is.
        if (!reconnecting) {
            reconnectAttempts = 0
            connectSocket()
        }

        try {
            // With no consumer, nothing is sent and the message exists only locally.
            if (consumer != null) {
                val firstKey = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf('\ufa17', '\ufa63', '\ubfd4', '\u98eb', '\u309c', '\u86f9', '\u2121', '\u8cd7'),
                    1 - View.resolveSizeAndState(0, 0, 0),
                    firstKey
                )
                val secondKey = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf('\u21ad', '\u21c4', '\u9764', '\u1831', '\u1b99', '\ube38'),
                    KeyEvent.keyCodeFromString("") + 1,
                    secondKey
                )
                subscription?.perform(
                    "speak",
                    mapOf(
                        "message" to message,
                        (firstKey[0] as String).intern() to type,
                        (secondKey[0] as String).intern() to newId,
                    ),
                )
            }
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so the caller never sees a failed send.
            CrashlyticsLogger.logException(TAG, "ChatViewModel sendMessage Exception : ", e)
        }
    }

    // A failed message goes out again under its own id, so its failed copy is replaced (ChatViewModel.4).
    fun forwardMessageContent(item: MessagePage.MessageItem, text: String) {
        sendText(item.messageContents.type, item.messageContents.message, text, item.messageContents.id)
    }

    // The ids of failed messages that the server holds after all go to attachments (ChatViewModel.5).
    fun sendItems(items: ArrayList<String>) {
        onApiResultInViewModelScope(
            chatApi.fetchItems(items),
            onSuccess = { found -> attachments.value = ArrayList(found.items.map { it.messageContents.id }) },
        )
    }

    // A message's text becomes a frequently used message (ChatActivity.6's onPhraseRegistered tells it).
    fun startAction(text: String) {
        onApiResultInViewModelScope(
            chatDataSource.getMessage(text),
            onSuccess = { emitToast("\uc790\uc8fc \uc4f0\ub294 \ubb38\uad6c\uc5d0 \ub4f1\ub85d\ub418\uc5c8\uc2b5\ub2c8\ub2e4.") },
        )
    }

    fun sendTextMessage(message: String, info: String) {
        sendToRoom(
            MessageType.TEXT.value,
            message,
            info
        )
    }

    fun sendOrderMessage(message: String, id: String) {
        sendToRoom(
            MessageType.ORDER.value,
            message,
            id
        )
    }

    fun sendImageMessage(message: String, id: String) {
        sendToRoom(
            MessageType.IMAGE.value,
            message,
            id
        )
    }

    // ---- room status (ChatViewModel.6 / .7) ----
    fun applyStatus(status: ChatRoomHolder.ChatRoomStatus) {
        // chatRoom is only assigned when the room request succeeds; before that nothing changes.
        chatRoom?.getContent()?.status = status
    }

    fun getChatRoomStatus(): ChatRoomHolder.ChatRoomStatus {
        val info = chatRoom?.getContent() ?: return ChatRoomHolder.ChatRoomStatus.BLOCK
        // A room that cannot be entered reports DENIED whatever status applyStatus last set.
        if (!info.chatAvailable) return ChatRoomHolder.ChatRoomStatus.DENIED
        return info.status
    }

    fun setChatRoomStatus(status: ChatRoomHolder.ChatRoomStatus) = applyStatus(status)

    /**
     * Replaces only the loading flag; every other field comes from the current snapshot.
     */
    fun setLoading(loading: Boolean) {
        var current: PasswordFieldState
        // Re-reads the state and retries until compareAndSet accepts the copy built from that same
        // snapshot, so an update made in between is never overwritten.
        do {
            current = fieldState.value
        } while (!fieldState.compareAndSet(current, current.copy(isLoading = loading)))
    }

    /**
     * Replaces only the room status flag; the other fields stay as they are.
     */
    fun updateRoomStatus(status: ChatRoomHolder.ChatRoomStatus) {
        _statusFlag.value = status == ChatRoomHolder.ChatRoomStatus.ACTIVE
    }

    /**
     * The value replaces the whole TextFieldValue, selection included, not just the text.
     */
    fun updateMessage(value: TextFieldValue) {
        var current: PasswordFieldState
        // Retries like the other setters, so a value typed while another field changes is kept.
        do {
            current = fieldState.value
        } while (!fieldState.compareAndSet(current, current.copy(text = value)))
        inputText.value = value.text
    }

    /**
     * Only the focus flag differs from the current snapshot.
     */
    fun setFocused(focused: Boolean) {
        var current: PasswordFieldState
        do {
            current = fieldState.value
        } while (!fieldState.compareAndSet(current, current.copy(isFocused = focused)))
    }

    fun requestInputFocus() {
        // Acts on the focusRequester of the current snapshot and does not change the state itself.
        fieldState.value.focusRequester.requestFocus()
    }

    /** 파일이 1024000 바이트 미만이 될 때까지 JPEG 품질을 5씩 낮춰 다시 저장 */
    tailrec fun compressUntilSmall(bitmap: Bitmap, file: File, q: Int = 100) {
        // Stops once the file is under 1024000 bytes; a file that starts below the limit is never
        // rewritten, and quality drops by 5 per pass (95, 90, ...) and stops before it would fall
        // below 0.
        if (file.length() < 1024000L || q - 5 < 0) return
        // FileOutputStream truncates the file, so each pass replaces the previous output rather
        // than appending to it.
        val stream: OutputStream = FileOutputStream(file)
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, q - 5, stream)
        } finally {
            stream.close()
        }
        compressUntilSmall(bitmap, file, q - 5)
    }

    // ValueSink and BadgeCounter both declare these two setters: each count goes to both holders.
    override fun setAlarmNewCount(count: Int) {
        badgeCounter.setAlarmNewCount(count)
        valueSink.setAlarmNewCount(count)
    }

    override fun setTradeConfirmedCount(count: Int) {
        badgeCounter.setTradeConfirmedCount(count)
        valueSink.setTradeConfirmedCount(count)
    }

    /** A socket event other than a new message: its type, the message key and the room it names. */
    data class ChatEvent(val type: String, val messageId: String, val roomId: String)

    /** The two ids a failed connection is retried with. */
    data class RatingEvent(val first: String, val second: String)

    data class StringTriple(
        var first: String = "",
        var second: String = "",
        @JvmField var third: String = ""
    )

    data class MessageEvent(
        var flag: Boolean = false,
        var text: String = "",
        var detail: String = ""
    )

    companion object {
        private const val TAG = "ChatViewModel"

        @JvmStatic
        fun ratingFlow(viewModel: ChatViewModel): MutableSharedFlow<RatingEvent> = viewModel._ratingEvents

        /**
         * A keyed call (the screen and its listeners route some view model calls through it); the
         * table that names each key's target is not part of this project: null.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, keyA: Int, keyB: Int, first: Int, second: Int, last: Int): Any? = null

        /**
         * The cipher table behind these keys is not part of this project (empty tables), so no key
         * can be decoded here.
         */
        @JvmStatic
        private fun decryptChars(chars: CharArray, key: Int, out: Array<Any?>) {
            throw IllegalStateException("ChatViewModel: no cipher table for ${chars.size} chars (key $key)")
        }
    }
}
