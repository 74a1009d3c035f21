/*
 * Turns outgoing chat text, order and image messages into locally tracked "sending" items and
 * pushes them to the room's Action Cable subscription through the "speak" action. Each send builds
 * a message id and a SENDING MessageItem, then emits that item to progressFlow twice on separate
 * IO scopes, once at once and once after 200 ms. Both scopes are kept in Hashtables keyed by
 * message id. A send also starts a connect when no reconnect is running. Failed token refreshes
 * fall into connectWithRetry, which shares reconnectAttempts and reconnecting with sendText.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hosopy.actioncable.Subscription
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BadgeCounter
import shared.ChatMessage
import app.network.ChatRoomHolder
import app.network.CrashlyticsLogger
import app.network.Logger3
import app.network.MessageType
import app.network.PasswordFieldState
import app.network.PlanType
import app.ResourceIds
import app.network.ServicesAvailabilityRepository
import app.network.SessionWrapper
import shared.TokenManager
import shared.TokenRepository
import app.network.ValueSink

class ChatViewModel : BaseViewModel(), ValueSink, BadgeCounter {
    private fun sendToRoom(
        type: String,
        message: String,
        id: String,
    ) {
        // The id argument is passed into sendText's info slot and the id slot gets "", so sendText
        // always builds a fresh id with createMessageId.
        sendText(type, message, id, "")
    }

    private suspend fun refreshThenConnect(id: String, info: String) {
        // With no refresh running, a new token is fetched and saved before connectToRoom runs, and
        // a failed refresh goes to connectWithRetry. If another refresh is running, it waits one
        // second and then connects without checking the result.
        if (!TokenManager.isRefreshing()) {
            tokenRepository.refreshToken().onApiResultInViewModelScope(
                onSuccess = { response ->
                    SessionWrapper.saveAccessToken(response.data.accessToken)
                    connectToRoom(id, info)
                },
                onError = { connectWithRetry(id, info) },
            )
        } else {
            Logger3.debug(
                TAG,
                "Token refresh is already in progress, waiting for result..."
            )
            delay(1000)
            connectToRoom(id, info)
        }
    }

    private fun connectWithRetry(id: String, info: String) {
        // Gives up after three reconnect attempts
        if (reconnectAttempts >= 3) {
            reconnecting = false
            emitToast(ResourceIds.StringIds.loc_text_609)

            return
        }

        viewModelScope.launch {
            delay(2000)

            // The 2-second wait happens first, so a connection made in the meantime cancels this
            // attempt.
            if (!connectedFlag()) {
                Logger3.debug(
                    TAG,
                    "Attempting to reconnect (attempt ${reconnectAttempts + 1})"
                )
                connectToRoom(id, info)
            }
        }

        // This runs right after launch and does not wait for the delayed attempt.
        reconnectAttempts++
    }

    // Builds a message id from the room info, the sender and the current time
    private fun createMessageId(info: String, type: String): String {
        // For example, info "room:42", sender key "abc", time 1000 and type "text" give
        // "room42abc1000text". Two sends of the same type in the same millisecond get the same id.
        val prefix = info.replace(":", "")
        val senderKey = SessionWrapper.senderKey
        val currentTimeMillis = System.currentTimeMillis()
        return "$prefix$senderKey$currentTimeMillis$type"
    }

    private fun sendWaitMessage(item: ChatMessage.MessageItem) {
        // The scope is not tied to viewModelScope, so the emit still runs if the ViewModel is
        // cleared.
        val itemScope = CoroutineScope(Dispatchers.IO)
        itemScope.launch {
            delay(200)
            Logger3.info(TAG, "sendingWaitMessage item : $item")

            progressFlow().emit(item)
            // The entry is removed by message id, so it is only gone once the delayed emit has
            // run.
            progressJobs.remove(item.contents.id)
        }

        progressJobs.put(item.contents.id, itemScope)
    }

    private fun trackUpload(item: ChatMessage.MessageItem) {
        val itemScope = CoroutineScope(Dispatchers.IO)
        // The entry is stored before launch, so the coroutine's remove always finds it already
        // there.
        sendJobs.put(item.contents.id, itemScope)
        itemScope.launch {
            progressFlow().emit(item)
            sendJobs.remove(item.contents.id)
        }
    }

    private fun sendText(type: String, message: String, info: String, id: String) {
        var newId = id

        if (id.isEmpty()) {
            newId = createMessageId(info, type)
        }

        Logger3.debug(TAG, "sendMessage type: $type / message : $message / id : $newId")

        val messageItem = ChatMessage.MessageItem.MessageContents(
            newId,
            message,
            type
        )

        val messageItemEntity = ChatMessage.MessageItem(
            "",
            "",
            messageItem,
            SessionWrapper.senderId,
            SessionWrapper.senderName,
            SessionWrapper.senderNo,
            SessionWrapper.senderImage,
            sendStatus = ChatMessage.MessageItem.SendStatus.SENDING
        )

        // The same SENDING item goes out twice: once without delay from trackUpload and once 200
        // ms later from sendWaitMessage.
        sendWaitMessage(messageItemEntity)

        trackUpload(messageItemEntity)

        // Starting a connect here resets the retry budget to zero. This only happens when no
        // reconnect sequence is marked as running.
        if (!reconnecting) {
            reconnectAttempts = 0
            connect()
        }

        try {
            // The item was already emitted as SENDING above, so with no consumer nothing goes out
            // to the server.
            if (consumer != null) {
                // decryptChars writes its String result into slot 0 of this one-element array, and
                // that String becomes a map key below.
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
                subscription.perform(
                    "speak",
                    mapOf(
                        "message" to message,
                        (firstKey[0] as String).intern() to type,
                        (secondKey[0] as String).intern() to newId,
                    ),
                )
            }
        } catch (e: Exception) {
            CrashlyticsLogger.logException(TAG, "ChatViewModel sendMessage Exception : ", e)
        }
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
        // The prefix is added before sending, so the server gets the full image URL and not the
        // bare value.
        val newMessage = imageUrlPrefix() + message
        sendToRoom(
            MessageType.IMAGE.value,
            newMessage,
            id
        )
    }

    private var chatRoom: ChatRoomHolder? = null

    private var consumer: com.hosopy.actioncable.Consumer? = null

    private lateinit var subscription: Subscription

    private var reconnecting = false

    private var reconnectAttempts = 0

    /**
     * The two tables map message id to the IO scope that emits that message's progress. Hashtable
     * synchronizes each call, because IO coroutines remove entries here.
     */
    private val sendJobs = Hashtable<String, CoroutineScope>()

    private val progressJobs = Hashtable<String, CoroutineScope>()

    private val tokenRepository = TokenRepository()

    private val servicesRepository = ServicesAvailabilityRepository()

    private val roomIdFlow = MutableStateFlow("")
    /**
     * Holds the first declared PlanType until it is set.
     */
    private val planTypeFlow = MutableStateFlow(PlanType.entries[0])
    private val loadingFlow = MutableStateFlow(false)

    private val passwordFieldFlow =
        MutableStateFlow<PasswordFieldState>(PasswordFieldState())
    private val passwordFieldState: StateFlow<PasswordFieldState> = MutableStateFlow(PasswordFieldState())

    private val toastLiveData = MutableLiveData<String>()
    private val messageEventLiveData = MutableLiveData<MessageEvent>()

    /**
     * MutableSharedFlow() has no replay, so events sent while nothing collects are dropped.
     */
    private val messageEvents = MutableSharedFlow<MessageEvent>()
}
