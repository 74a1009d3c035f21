/*
 * Runs a chat screen's loading sequence. initChat hands its work to bMR with viewModelScope and
 * the IO dispatcher; that work calls bNI.read and then fetches the room metadata. The metadata is
 * published into the injected state flows, and then either the leave path runs or messages are
 * paged in. A -100 failure creates the room and reloads the metadata. chatRoom must be set by a
 * successful metadata load before anything reads it, and lastMessageId carries the paging position
 * from one loadMessages call to the next.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse2
import app.network.BadgeCounter
import app.network.ChatApi
import app.network.ChatEventListener
import app.network.ChatRoomHolder
import app.network.ChatRoomStatus
import app.network.ChatUiState
import app.network.CrashlyticsLogger
import app.network.DebugLog
import app.network.DispatchToken
import app.network.FreePlanPrevent
import app.network.MessagePage
import app.network.StringDecoder7
import app.network.bMR
import app.network.bNI

/**
 * ChatEventListener calls go to the injected listener. All the state flows come from the
 * constructor, so this class writes into flows that its creator also holds.
 */
class ChatViewModel(
    private val chatApi: ChatApi,
    private val chatEventListener: ChatEventListener,
    private val _participantName: MutableStateFlow<String>,
    private val _chatRoomStatus: MutableStateFlow<ChatRoomStatus>,
    private val _isSeller: MutableStateFlow<Boolean>,
    private val _focusInput: StateFlow<Boolean>,
    private val _uiState: MutableStateFlow<ChatUiState>,
    private val _newMessage: MutableSharedFlow<MessagePage.MessageItem>
) : BaseViewModel(), ChatEventListener by chatEventListener, BadgeCounter {

    /**
     * This is assigned only in loadChatMetaData's success callback. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatRoom: ChatRoomHolder

    private var unreadCount: Int = 0
    private var isFirstLoad: Boolean = false
    private var isInitialized: Boolean = false
    private var isLoadingMore: Boolean = false
    private var isLastPage: Boolean = false

    /**
     * This is passed to getMessages as a cursor, but nothing shown here assigns it.
     */
    private var firstMessageId: String? = null
    /**
     * It moves to the last item's id after each non-empty page and stays the same after an empty
     * one.
     */
    private var lastMessageId: String? = null

    private val _title: MutableLiveData<String> = MutableLiveData()

    /**
     * Writes use postValue, so API failures can be reported from background callbacks.
     */
    val apiAlertLiveData: MutableLiveData<ApiResponse2> = MutableLiveData()

    /**
     * The new text is sent with the type, body and payload of an existing message.
     */
    private fun forwardMessageContent(item: MessagePage.MessageItem, text: String) {
        sendMessageContent(item.content.type, item.content.body, text, item.content.payload)
    }

    fun initChat(channelId: String, opponentId: String) {
        DebugLog.d(TAG, "initChat channelId = $channelId , opponentId = $opponentId")

        bMR.asInterface(viewModelScope, Dispatchers.IO) {
            // 잠시 대기 후 채팅방 정보 요청
            bNI.read(1050L)

            loadChatMetaData(channelId, opponentId)
        }
    }

    /**
     * members[0] assumes the room has at least one member; an empty list throws
     * IndexOutOfBoundsException.
     */
    private fun loadChatMetaData(channelId: String, opponentId: String) {
        onApiResultInViewModelScope(
            chatApi.getChatRoom(channelId),
            onSuccess = { chatRoomValue ->
                this.chatRoom = chatRoomValue

                _chatRoomStatus.asInterface(chatRoomValue.info.status)
                _participantName.asInterface(chatRoomValue.info.members[0].name)
                _isSeller.asInterface(chatRoomValue.info.isSeller)

                // 마지막 메시지 정보로 UI 상태 갱신
                while (true) {
                    // This re-reads the state and retries while onTransact returns false. The new
                    // lastMessage is then applied to the latest state, not to a stale copy.
                    val current = _uiState.asInterface()
                    if (_uiState.onTransact(current, current.copy(lastMessage = chatRoomValue.info.lastMessage))) break
                }

                CrashlyticsLogger.d(TAG, "getChatMetaData Resource.Success chatMetaData: ${StringDecoder7.toJson(chatRoom)}")
                isChatAvailable.value = chatRoomValue.info.isAvailable

                if (isChatLeaved()) {
                    // When isChatLeaved() is true, no messages are loaded on this path.
                    onDealRequestV2(channelId, opponentId)
                } else {
                    loadMessages(channelId, opponentId)
                }
            },
            onFailure = { e ->
                // 아직 채팅방 안만들어진 채널인 경우
                if (e.meta.code == -100L) {
                    // The reload after creation uses the full channelId. Any other error code goes
                    // straight to apiAlertLiveData.
                    createChat(channelId, opponentId)

                } else apiAlertLiveData.postValue(e)
            })
    }

    private fun createChat(channelId: String, opponentId: String) {
        // Only the part before the first colon is sent; for example, "abc:12" becomes "abc", and a
        // string with no colon is sent whole.
        val tempchannelId = channelId.split(":").get(0)
        onApiResultInViewModelScope(
            chatApi.createChat(opponentId, tempchannelId),
            onSuccess = {
                loadChatMetaData(channelId, opponentId)
            },
            onFailure = { e ->
                apiAlertLiveData.postValue(e)
            }
        )
    }

    /**
     * The same dispatch call is made with true when loading starts and with false on success and
     * on failure.
     */
    fun loadMessages(channelId: String, opponentId: String) {
        onApiResultInViewModelScope(
            chatApi.getMessages(channelId, firstMessageId, lastMessageId),
            onLoadingStart = {
                val token = DispatchToken.next()
                val token1 = DispatchToken.next()
                dispatch(arrayOf<Any?>(this@ChatViewModel, true), DispatchToken.next(), -622474392, 622474426, token, token1,
                    DispatchToken.next())
            },
            onSuccess = { messages ->
                val token = DispatchToken.next()
                val token1 = DispatchToken.next()
                dispatch(arrayOf<Any?>(this@ChatViewModel, false), DispatchToken.next(), -622474392, 622474426, token, token1,
                    DispatchToken.next())

                // NOTE AD 메시지는 화면에 보여주지 않는다
                messages.items = messages.items.filterNot {
                    // Ad items are dropped only while FreePlanPrevent.isActive() returns true;
                    // otherwise every item is kept.
                    FreePlanPrevent.isActive()
                            && (it.content.type == "ad_text"
                            || it.content.type == "ad_goods")
                }

                setMessagePage(messages)
                chatMessageData.value = messages

                if (messages.items.isNotEmpty()) {
                    // Connecting needs two things: a non-empty page, and an empty String returned
                    // by the dispatch below. A non-String result throws ClassCastException.
                    val token2 = DispatchToken.next()
                    val token3 = DispatchToken.next()
                    if ((dispatch(arrayOf<Any?>(this@ChatViewModel), DispatchToken.next(), 1715323990, -1715323966,
                            token2, token3, DispatchToken.next()) as String).isEmpty()) {
                        val token4 = DispatchToken.next()
                        val token5 = DispatchToken.next()
                        // The first item's messageId is passed along before connectChat runs.
                        dispatch(arrayOf<Any?>(this@ChatViewModel, messages.items.first().messageId), DispatchToken.next(),
                            -1440760550, 1440760564, token4, token5, DispatchToken.next())
                        connectChat(channelId, opponentId)
                    }
                }

                val token6 = DispatchToken.next()
                val token7 = DispatchToken.next()
                dispatch(arrayOf<Any?>(this@ChatViewModel, messages.pageInfo.cursor), DispatchToken.next(), -84679455,
                    84679485, token6, token7, DispatchToken.next())
                lastMessageId = messages.items.lastOrNull()?.messageId ?: lastMessageId

                if (messages.items.isEmpty()) {
                    // An empty page triggers another request with the same cursors, since
                    // lastMessageId was left unchanged above.
                    loadMessages(channelId, opponentId)
                }
                if (getChatMetaData() == null) {
                    // requestLastMessage runs only when getChatMetaData() returns null.
                    requestLastMessage(channelId, opponentId)
                }
            },
            onFailure = { messages ->
                val token = DispatchToken.next()
                val token1 = DispatchToken.next()
                dispatch(arrayOf<Any?>(this@ChatViewModel, false), DispatchToken.next(), -622474392, 622474426, token, token1,
                    DispatchToken.next())
                chatMessageData.value = messages
                if (getChatMetaData() == null) {
                    // On failure, the error object is still stored in chatMessageData, and the
                    // same null check decides whether to request the last message.
                    requestLastMessage(channelId, opponentId)
                }
            })
    }
}
