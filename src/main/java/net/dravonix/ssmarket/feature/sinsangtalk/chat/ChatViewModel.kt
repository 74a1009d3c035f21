/*
 * Runs one chat room over an ActionCable socket and a REST repository, publishing results through
 * LiveData fields and event subjects. initChat waits, loads room metadata into chatMetaData, then
 * loads pages of messages, and the first page result opens the socket if none exists. Each
 * incoming socket message is decorated from chatMetaData and cancels any pending send or timeout
 * job with the same id. It also feeds a throttled update stream that refetches messages from the
 * opponentName key. sendMessage registers those pending jobs before performing "speak", and
 * onCleared cancels them and disconnects.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.hosopy.actioncable.ActionCable
import com.hosopy.actioncable.Channel
import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.Hashtable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson

import x.ApiConfig
import app.network.ApiResponse
import x.AppSettings
import x.ChatDetail
import x.ChatInfo
import x.ChatMessageList
import x.ChatMetaResponse
import x.ChatRepository
import x.ChatResources
import x.ChatSetting
import x.ChatSettingStore
import x.ChatSocketResponse
import x.EventSubject
import x.PageUseCase
import x.ResultState
import x.SessionConfig
import x.UiSchedulers
import x.UploadInfo
import x.ViewModelParams
import x.WorkSchedulers

class ChatViewModel @Inject constructor(
    params: ViewModelParams,
    internal val chatRepository: ChatRepository,
    internal val pageUseCase: PageUseCase,
    val chatSettings: ChatSettingStore,
) : BaseViewModel(params) {

    companion object {
        fun getSessionToken() : String {
            return SessionConfig.sessionToken()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun compressImage(viewModel: ChatViewModel, bitmap: Bitmap, file: File) {
            var quality = 100
            while (true) {
                // Each pass rewrites the file at 5 points lower JPEG quality until it is under
                // 1024000 bytes. The first pass writes at 95, then 90, and so on, down to 0. A file
                // already under the limit is returned untouched.
                if (file.length() < 1024000L || quality - 5 < 0) {
                    return
                }
                // Opening FileOutputStream without append truncates the file, so each pass
                // replaces the previous output. Closing in finally lets the next file.length()
                // check see the new size, and an exception from compress still closes the stream
                // before it propagates as the declared IOException.
                val stream = FileOutputStream(file)
                quality -= 5
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                } finally {
                    stream.close()
                }
            }
        }
    }

    /**
     * Counts failures reported to onFailed. onConnected resets it to 0, and so does the reconnect
     * inside sendMessage.
     */
    internal var errorCount = 0
    /**
     * Null until the first connectChannel call. loadChatList uses null to decide whether to open
     * the socket, and onCleared sets it back to null after disconnecting.
     */
    var consumer : Consumer? = null
    /**
     * These two fields are the paging arguments for chatRepository.loadChatList. loadChatList
     * stores the page cursor in channelIdValue and the last message's key in accessToken, so each
     * call continues from the previous page.
     */
    internal var accessToken : String? = null
    internal var channelIdValue: String? = null
    /**
     * Set once the key-comparison path of updateChatItems has placed the unread divider, so later
     * pages don't add a second one.
     */
    private var isUnreadMarked: Boolean = false

    /**
     * Assigned only when loadChatMeta succeeds. Reading it earlier throws
     * UninitializedPropertyAccessException, which affects the decorating methods, setOpponentName
     * and getChatMetaData.
     */
    internal lateinit var chatMetaData : ChatMetaResponse

    /**
     * Created together with consumer in connectChannel. sendMessage performs on it only when
     * consumer is non-null.
     */
    private lateinit var subscription: Subscription

    var isLoading : Boolean = false
    var isConnected : Boolean = false
    var isReconnecting : Boolean = false

    val chatResponseLiveData = MutableLiveData<String>()
    val chatMetaLiveData = MutableLiveData<ApiResponse>()
    val chatSendLiveData = MutableLiveData<ChatMessageList>()
    val chatListLiveData = MutableLiveData<ApiResponse>()
    val chatMessagesLiveData = MutableLiveData<ArrayList<String>>()
    val chatSettingLiveData = MutableLiveData<ChatSetting>()
    val chatInfoLiveData = MutableLiveData<ChatInfo>()
    val chatDeleteLiveData = MutableLiveData<DeleteEvent>()
    val chatBlockLiveData = MutableLiveData<Boolean>()

    /**
     * Message key used as the anchor for fetchMessages and updateChatItem. While it is empty,
     * fetchMessages does nothing.
     */
    internal var opponentName : String = ""

    /**
     * Per-message coroutine scopes keyed by the content id from sendMessage. A socket newMessage
     * with the same id cancels and removes them, and onCleared cancels whatever remains. A reused
     * id overwrites the earlier entry.
     */
    internal val pendingSendJobs : Hashtable<String, CoroutineScope> = Hashtable()
    internal val pendingReadJobs : Hashtable<String, CoroutineScope> = Hashtable()

    val chatReceiveEvents: EventSubject<ChatMessageList.Message> = EventSubject.create()
    val chatSendingEvents: EventSubject<ChatMessageList.Message> = EventSubject.create()
    val chatTimeoutEvents: EventSubject<ChatMessageList.Message> = EventSubject.create()
    val chatDeleteEvents: EventSubject<DeleteEvent> = EventSubject.create()
    val chatReadEvents: EventSubject<ReadEvent> = EventSubject.create()
    internal val chatUpdateEvents: EventSubject<ChatSlot> = EventSubject.create()

    /**
     * Cancels every pending send and timeout scope, then disconnects and drops the consumer.
     */
    override fun onCleared() {
        clearPendingSendJobs()
        clearPendingReadJobs()
        isConnected = false
        consumer?.disconnect()
        consumer = null
        super.onCleared()
    }

    private fun clearPendingReadJobs() {
        pendingReadJobs.forEach { entry ->
            entry.value.cancel()
        }
        pendingReadJobs.clear()
    }

    private fun clearPendingSendJobs() {
        pendingSendJobs.forEach { entry ->
            entry.value.cancel()
        }
        pendingSendJobs.clear()
    }

    /**
     * Payload of chatUpdateEvents, carrying the two arguments that fetchMessages needs.
     */
    data class ChatSlot(val channelId : String = "", val opponentId : String = "")

    fun connectChannel(channelId: String, opponentId: String) {
        /**
         * Lets the client reconnect on its own up to 3 times, with delays between 2 and 6 in the
         * library's units.
         */
        val options = Consumer.Options()
        options.connection.reconnection = true
        options.connection.reconnectionDelay = 2
        options.connection.reconnectionMaxAttempts = 3
        options.connection.reconnectionDelayMax = 6

        with(options.connection) {
            // type is the part of channelId before the first colon, so "store:42" gives "store",
            // and an id without a colon is sent whole. The access token comes from stored
            // preferences, or an empty string if none is saved.
            this.query = mapOf(
                "access-token" to AppSettings.prefs.storage.stringValue("ACCESS_TOKEN", ""),
                "opponent" to opponentId,
                "type" to channelId.split(":").first(),
                "platform" to "ANDROID"
            )
        }

        Log.d(TAG, "CHAT_URI = ${URI(ApiConfig.chatUrl()).toString()}")
        Log.d(TAG, "options = $options")

        /**
         * Disconnects any previous consumer before replacing it, so repeated calls keep a single
         * socket.
         */
        consumer?.disconnect()
        consumer = ActionCable.createConsumer(
            URI(ApiConfig.chatUrl()),
            options,
        )

        val channel = Channel("ChatChannel")
        /**
         * The handlers below are attached after the subscription is created and before connect()
         * is called further down, so they are in place before any event arrives.
         */
        subscription = consumer?.subscriptions?.create(channel)!!

        subscription.onConnected = {
            Log.d(TAG, "onConnected")

            errorCount = 0
            isConnected = true
        }

        subscription.onRejected = {
            Log.d(TAG, "onRejected")

            isConnected = false
        }

        subscription.onReceived = received@{ data ->
            Log.d(TAG, "onReceived data : ${(data as JsonObject).toString()}")

            // Parses the raw JSON into ChatSocketResponse. The type field selects one of three
            // branches, and any other type is ignored.
            val response: ChatSocketResponse = GsonHelper.fromJson(
                data.toJsonString(),
                Subscriber().type
            )

            when (response.type) {
                "newMessage" -> {
                    val key = response.message.id

                    // Cancels the sending-wait and timeout handlers that sendMessage started for
                    // this id, because the server has now delivered the message.
                    if (pendingSendJobs.containsKey(key)){
                        pendingSendJobs[key]?.cancel()
                        pendingSendJobs.remove(key)
                    }

                    if (pendingReadJobs.containsKey(key)){
                        pendingReadJobs[key]?.cancel()
                        pendingReadJobs.remove(key)
                    }

                    val messageKey = response.messageKey
                    // accountId is the part of messageKey before the first colon.
                    val accountId = response.messageKey.split(":").first()

                    val messageType = response.message.type
                    val messageText = response.message.text

                    // opponentId.toLong() throws NumberFormatException for a non-numeric id. A
                    // message counts as the opponent's when its storeIdx equals that number.
                    val messageItem = ChatMessageList.Message(
                        messageKey,
                        accountId,
                        ChatMessageList.Message.Content(key, messageText, messageType),
                        response.userId,
                        response.userName,
                        response.storeIdx,
                        response.storeName,
                        isOpponent = response.storeIdx == opponentId.toLong(),
                        status = ChatMessageList.Message.Status.COMPLETE,
                    )

                    // Both calls read chatMetaData, so a message that arrives before the metadata
                    // has loaded throws.
                    updateMessageDrmInfo(messageItem)
                    setLastRead(messageItem)

                    // The newest key is stored before the update event is emitted, so the
                    // throttled fetchMessages anchors on this message.
                    opponentName = messageItem.messageKey

                    chatUpdateEvents.emit(ChatSlot(channelId, opponentId))

                    // W 회원에게는 광고 메시지를 보여주지 않음
                    if (AppSettings.prefs.storage.stringValue("MEMBERPART", "") == "W" &&
                        (response.message.type == "ad_text" || response.message.type == "ad_goods")) {
                        // Ad messages are dropped only after the update event, so they still move
                        // opponentName and trigger a refetch.
                        return@received
                    }

                    Log.d(TAG, "onReceived messageItem : ${messageItem.toSafeJson()}")
                    chatReceiveEvents.emit(messageItem)
                }

                "deleteMessage" -> {
                    Log.d(TAG, "onReceived deleteMessageId : ${response.messageKey}")
                    // roomId is filled from the response's userName field, and isDeleted keeps its
                    // default of false.
                    chatDeleteEvents.emit(DeleteEvent(messageId = response.messageKey, roomId = response.userName))
                }

                "readMessage" -> {
                    val key = response.messageKey
                    val partId = response.participantId
                    val type = response.participantType

                    Log.d(TAG, "onReceived readMessageId : $key / participant_id : $partId / participant_type : $type")
                    CrashlyticsHelper.log(TAG, "onReceived readMessageId : $key / participant_id : $partId / participant_type : $type")

                    // Forwarded without changing any local state. Subscribers of chatReadEvents
                    // apply it.
                    chatReadEvents.emit(ReadEvent(messageId = response.messageKey, participantId = response.participantId, participantType = response.participantType))
                }
            }
        }

        subscription.onDisconnected = {
            Log.d(TAG, "onDisconnected")
            isConnected = false
        }

        subscription.onFailed = { e ->
            Log.d(TAG, "ChatViewModel wws Error = ${e.message} / " +
                    "errorCount = $errorCount"
            )
            CrashlyticsHelper.log(TAG, "ChatViewModel wws Error = ${e.message} / errorCount = $errorCount", e)

            if (errorCount >= 3) {
                // errorCount is compared before it is incremented. Failures at counts 0, 1 and 2
                // only log. The fourth failure (count 3) and every later one clear isConnected and
                // show the toast.
                isConnected = false
                emitToast(getString(ChatResources.string.loc_text_609))
            }

            errorCount += 1
        }

        consumer?.connect()
        /**
         * isConnected is set right after connect() without waiting for the server. onConnected,
         * onRejected and onDisconnected correct it later.
         */
        isConnected = true

        chatUpdateEvents
            .throttle(600L, TimeUnit.MILLISECONDS)
            .subscribeOn(WorkSchedulers.background())
            .observeOn(UiSchedulers.main())
            .subscribe({
                // Each ChatSlot that passes the 600 ms throttle runs fetchMessages on the main
                // scheduler. Errors are ignored, and the subscription is disposed through
                // customCompositeDisposable.
                fetchMessages(it.channelId, it.opponentId)
            }, {})
            .let { customCompositeDisposable.add(it) }
    }

    internal fun sendMessage(type: String, message: String, channelId: String, id: String = "") {
        // The generated id joins channelId without colons, USERID, the current milliseconds and
        // type. For example, "s:12", "u1", 1000 and "text" give "s12u11000text".
        val nId = if (id.isEmpty()) {
            channelId.replace(":", "") +
                    AppSettings.prefs.storage.stringValue("USERID", "") +
                    System.currentTimeMillis() +
                    type
        } else {
            id
        }

        Log.d(TAG, "sendMessage type: $type / message : $message / id : $nId")

        // Local copy with SENDING status. messageKey and accountId stay empty here, while the
        // server's newMessage for this id carries its own key.
        val messageItem = ChatMessageList.Message(
            "",
            "",
            ChatMessageList.Message.Content(nId, message, type),
            AppSettings.prefs.storage.stringValue("USERID", ""),
            AppSettings.prefs.storage.stringValue("NAME", ""),
            AppSettings.prefs.storage.longValue("STORE_IDX", 0L),
            AppSettings.prefs.storage.stringValue("STORENAME", ""),
            status = ChatMessageList.Message.Status.SENDING,
        )

        // Each handler gets its own IO scope, so it can be cancelled by id without touching
        // viewModelScope.
        val scope3 = CoroutineScope(Dispatchers.IO)
        scope3.launch(block = SendingWaitMessageHandler(this, messageItem))
        pendingSendJobs.put(messageItem.content.id, scope3)

        val scope2 = CoroutineScope(Dispatchers.IO)
        scope2.launch(block = TimeoutMessageHandler(messageItem, this))
        pendingReadJobs.put(messageItem.content.id, scope2)

        // If the socket is marked disconnected, it reconnects before sending and resets the
        // failure count.
        if (!isConnected) {
            errorCount = 0
            consumer?.connect()
            isConnected = true
        }

        // Send errors are logged to Crashlytics and not rethrown, and the pending handlers stay
        // registered.
        try {
            if (consumer != null) {
                subscription.perform("speak",
                    mapOf(
                        "message" to message,
                        "type" to type,
                        "id" to nId
                    )
                )
            }
        } catch (e: Exception) {
            CrashlyticsHelper.log(TAG, "ChatViewModel sendMessage Exception : ", e)
        }
    }

    fun initChat(channelId : String, opponentId : String) {
        Log.d(TAG, "initChat channelId = $channelId , opponentId = $opponentId")

        // Waits 1050 ms on the IO dispatcher, then starts the metadata load, which drives the rest
        // of the setup.
        viewModelScope.launch(Dispatchers.IO) {
            delay(1050)
            loadChatMeta(channelId, opponentId)
        }
    }

    internal fun loadChatMeta(channelId : String, opponentId: String) {
        val data = chatRepository.loadChatMeta(channelId)

        // The flow is collected in viewModelScope, which runs on the main thread, so setting
        // LiveData.value here is allowed.
        data.onEach {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    val metaData = it.data
                    // Stored first because the list loaders that follow decorate messages from it.
                    chatMetaData = metaData

                    CrashlyticsHelper.log(TAG, "getChatMetaData Resource.Success chatMetaData: ${chatMetaData.toSafeJson()}")

                    chatBlockLiveData.value = metaData.meta.enabled

                    // After a reconnect it requests from the opponentName key with isLatest.
                    // Otherwise it loads the paged list.
                    if (isReconnecting) {
                        updateChatItem(channelId, opponentId)
                    } else {
                        loadChatList(channelId, opponentId)
                    }
                }

                is ResultState.Failure -> {
                    val resData = it.data

                    // A failure whose meta id is -100 starts requestChat instead of publishing the
                    // failure.
                    if (resData.meta.id == -100L) {
                        requestChat(channelId, opponentId)
                    } else {
                        chatListLiveData.postValue(resData)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun loadChatList(channelId : String, opponentId: String) {
        val data = chatRepository.loadChatList(channelId, channelIdValue, accessToken)

        data.onEach {
            when (it) {
                is ResultState.Loading -> {
                    isLoading = true
                }

                is ResultState.Success -> {
                    isLoading = false

                    val chatList = it.data
                    // W 회원에게는 광고 메시지를 보여주지 않음
                    chatList.messages = chatList.messages.filter { message ->
                        !(AppSettings.prefs.storage.stringValue("MEMBERPART", "") == "W" &&
                                (message.content.type == "ad_text" || message.content.type == "ad_goods"))
                    } as ArrayList<ChatMessageList.Message>

                    updateChatItems(chatList)
                    chatSendLiveData.value = chatList

                    // On the first non-empty page, the first message's key becomes the anchor and
                    // a fetch starts.
                    if (chatList.messages.isNotEmpty() && opponentName.isEmpty()) {
                        opponentName = chatList.messages.first().messageKey
                        fetchMessages(channelId, opponentId)
                    }

                    channelIdValue = chatList.page.cursor
                    // An empty page keeps the previous accessToken.
                    accessToken = chatList.messages.lastOrNull()?.messageKey ?: accessToken

                    // An empty page, including one emptied by the ad filter, immediately requests
                    // again with the updated cursor.
                    if (chatList.messages.isEmpty()) {
                        loadChatList(channelId, opponentId)
                    }

                    // The socket opens after the first list result, whether it succeeded or
                    // failed, and only if none exists yet.
                    if (consumer == null) {
                        connectChannel(channelId, opponentId)
                    }
                }

                is ResultState.Failure -> {
                    isLoading = false

                    chatSendLiveData.value = it.data

                    if (consumer == null) {
                        connectChannel(channelId, opponentId)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun fetchMessages(channelId : String, opponentId: String) {
        // Returns at once if there is no anchor. Otherwise it waits 800 ms in an IO scope, loads
        // messages from opponentName and hands each result to ChatReadEventSender, collected in
        // viewModelScope.
        if (opponentName.isEmpty()) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            delay(800)

            val deferred = chatRepository.loadMessages(channelId, opponentName)

            deferred.onEach(ChatReadEventSender(opponentId)).launchIn(viewModelScope)
        }
    }

    fun uploadFile(channelId: String, file: File) {
        // Works in two steps. requestUpload for the stored USERID yields an UploadInfo, then
        // createUploadFlow sends the file and ChatFileUploadObserver handles its results.
        // isLoading is cleared here only on failure.
        val data = chatRepository.requestUpload(channelId, AppSettings.prefs.storage.stringValue("USERID", ""))

        data.onEach {
            when (it) {
                is ResultState.Loading -> {
                    isLoading = true
                }

                is ResultState.Success -> {
                    createUploadFlow(it.data, file)
                        .onEach(ChatFileUploadObserver(this))
                        .launchIn(viewModelScope)
                }

                is ResultState.Failure -> {
                    isLoading = false
                }
            }
        }.launchIn(viewModelScope)
    }

    fun fetchSetting() {
        val data = chatRepository.loadSetting()

        data.onEach {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    // Success and failure both publish their ChatSetting, so observers receive a
                    // value either way.
                    chatSettingLiveData.value = it.data
                }

                is ResultState.Failure -> {
                    chatSettingLiveData.value = it.data
                }
            }
        }.launchIn(viewModelScope)
    }

    fun getChatMetaData(): ChatMetaResponse.Status {
        // A disabled chat reports DENIED whatever the stored status is.
        return if (!chatMetaData.meta.enabled) {
            ChatMetaResponse.Status.DENIED
        } else {
            chatMetaData.meta.status
        }
    }

    data class DeleteEvent(val isDeleted : Boolean = false, val messageId : String ="", val roomId : String ="")

    data class ReadEvent(val messageId: String ="", val participantId: String ="", val participantType: String ="")

    internal fun updateMessageDrmInfo(c1: ChatMessageList.Message) {
        val apkUrl = chatMetaData.meta.myProfileImage
        val ddaDrmInfos = chatMetaData.meta.opponentProfileImage
        val senderId = c1.storeIdx

        /**
         * Uses the own profile image when the sender's storeIdx equals the stored STORE_IDX (0 if
         * unset), otherwise the opponent's, resized to 300x300. An empty URL leaves
         * profileImageUrl unchanged.
         */
        if (senderId == AppSettings.prefs.storage.longValue("STORE_IDX", 0L)) {
            if (apkUrl.isNotEmpty()) {
                c1.profileImageUrl = ImageResizeUtil.getResizedImageURL(apkUrl, 300, 300)
            }
        } else {
            if (ddaDrmInfos.isNotEmpty()) {
                c1.profileImageUrl = ImageResizeUtil.getResizedImageURL(ddaDrmInfos, 300, 300)
            }
        }
    }

    internal fun setLastRead(c1: ChatMessageList.Message) {
        // Only the first participant is checked. If its value equals the message's storeIdx, that
        // participant's read flag is copied onto the message. An empty participants list throws
        // IndexOutOfBoundsException.
        val lastParticipantId = chatMetaData.meta.participants[0].value
        val readable = chatMetaData.meta.participants[0].isRead

        if (lastParticipantId == c1.storeIdx) {
            c1.isRead = readable
        }
    }

    fun setOpponentName(name: String) {
        chatMetaData.meta.userName = name
    }

    fun updateChatItems(list : ChatMessageList) {
        if (list.messages.size > 0) {
            val clientSequenceNum = chatMetaData.meta.lastReadKey
            val accountId = chatMetaData.meta.lastReadMessageId
            // The threshold is the numeric part of lastReadKey before the first colon. An empty
            // key gives -1, which selects the messageId fallback. A non-numeric prefix throws
            // NumberFormatException.
            val clientSequenceDouble = if (clientSequenceNum.isNotEmpty()) clientSequenceNum.split(":")[0].toDouble() else -1.0

            var readIndex = -1

            list.messages.forEachIndexed { index, item ->
                updateMessageDrmInfo(item)
                setLastRead(item)

                if (!isUnreadMarked) {
                    if (clientSequenceDouble > 0) {
                        val clientSequenceDouble2 = item.messageKey.split(":")[0].toDouble()

                        // readIndex ends at the last message whose prefix reaches the threshold.
                        // For example, threshold 5 with prefixes 3, 5 and 7 gives index 2.
                        if (clientSequenceDouble2 >= clientSequenceDouble) {
                            readIndex = index
                        }
                    } else {
                        if (accountId.isNotEmpty()) {
                            // Fallback path: the message matching lastReadMessageId gets the
                            // divider unless it is first in the list. This path does not set
                            // isUnreadMarked.
                            if (item.messageId == accountId && index != 0) {
                                item.showUnreadLine = true
                            }
                        }
                    }
                }
            }

            // Index 0 never gets the divider, and the flag stops later pages from adding another.
            if (readIndex > 0 && !isUnreadMarked) {
                list.messages[readIndex].showUnreadLine = true
                isUnreadMarked = true
            }
        }
    }

    fun requestChat(channelId: String, opponentId: String) {
        // type is the part of channelId before the first colon, and the results go to
        // ChatRequestHandler.
        val type = channelId.split(":").first()
        val data = chatRepository.requestChat(opponentId, type)

        data.onEach(ChatRequestHandler(this, channelId, opponentId)).launchIn(viewModelScope)
    }

    fun updateChatItem(channelId: String, opponentId: String) {
        // Requests the list from the opponentName key with isLatest set, and ChatListUpdater
        // handles the results.
        val data = chatRepository.loadChatList(channelId, lastKey = opponentName, isLatest = true)

        data.onEach(ChatListUpdater(this, channelId, opponentId)).launchIn(viewModelScope)
    }

    fun createUploadFlow(uploadInfo: UploadInfo, file: File) =
        flow(SafeApiCallCoroutine(false, uploadInfo, file))

    data class ChatDetailResponse(var detail: ChatDetail = ChatDetail(), val message: String = "") : ApiResponse()
}
