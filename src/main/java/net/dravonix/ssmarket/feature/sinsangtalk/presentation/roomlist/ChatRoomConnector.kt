/*
 * Opens an ActionCable connection to the lobby channel for the chat room list and routes its
 * events back into the shared ChatRoomListViewModel. connect() runs under the model's lock,
 * replaces any earlier consumer, and registers every lobby callback before connecting. Each
 * callback logs the event and then starts the matching suspend work on the model's viewModelScope.
 * Received messages are parsed into ChatMessage and sent either to leave handling or to join
 * handling. The platform query value is rebuilt at runtime by calling static helpers that are
 * looked up through reflection.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.hosopy.actioncable.ActionCable
import com.hosopy.actioncable.Channel
import com.hosopy.actioncable.Consumer
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import x.AppEnvironment
import x.ChatMessage
import app.network.IndexHolder
import x.MethodResolver
import x.delay
import x.launch

/**
 * Keeps no state of its own: the lock, the flags, the consumer and the subscription all live on
 * the model.
 */
class ChatRoomConnector(private val model: ChatRoomListViewModel) {

    // 소비자 설정 및 로비채널과 연결처리
    suspend fun connect() {
        // Only one connection attempt runs at a time
        val lock = model.connectLock
        lock.lock(null)
        try {
            // Returning here still releases the lock in finally, so a call that is skipped never
            // blocks later callers.
            if (model.isConnecting || model.isConnectBlocked) {
                return
            }
            // This method never clears the flag, so any later connect() returns early until other
            // code resets it.
            model.isConnecting = true
            // Drop the previous consumer and give it a moment before reconnecting
            if (model.consumer != null) {
                model.closeConsumer()
                delay(500L)
            }

            val options = Consumer.Options()
            // The platform value is seven characters rebuilt by decodeString from ENCODED_CHARS,
            // starting at offset 0.
            options.connection.query = mapOf(
                "access-token" to AppEnvironment.session().accessToken(),
                "platform" to decodeString(0, '\u0000', 7).intern()
            )

            Log.d(model.tag, "CHAT_URI = ${ChatRoomListViewModel.CHAT_URI}")
            Log.d(model.tag, "options = $options")

            model.consumer = ActionCable.createConsumer(ChatRoomListViewModel.CHAT_URI, options)
            val channel = Channel("LobbyChannel")
            model.lobbySubscription = model.consumer!!.subscriptions.create(channel)

            // All handlers are assigned before consumer.connect(), so events from the first
            // connection reach them.
            model.lobbySubscription.onConnected = { onConnected(model) }
            model.lobbySubscription.onRejected = { onRejected(model) }
            model.lobbySubscription.onDisconnected = { onDisconnected(model) }
            model.lobbySubscription.onFailed = { e -> onError(model, e) }
            model.lobbySubscription.onReceived = { data -> onReceived(model, data) }
            model.consumer?.connect()
        } finally {
            lock.unlock(null)
        }
    }

    private fun onConnected(model: ChatRoomListViewModel) {
        Log.d(model.tag, "onConnected")
        // Launching on viewModelScope lets the suspend work functions run, and that work is
        // cancelled together with the view model.
        model.viewModelScope.launch {
            onConnectedWork(model)
        }
    }

    private fun onRejected(model: ChatRoomListViewModel) {
        Log.d(model.tag, "onRejected")
        model.viewModelScope.launch {
            onRejectedWork(model)
        }
    }

    private fun onDisconnected(model: ChatRoomListViewModel) {
        Log.d(model.tag, "onDisconnected")
        model.viewModelScope.launch {
            onDisconnectedWork(model)
        }
    }

    private fun onError(model: ChatRoomListViewModel, e: Exception) {
        Log.d(
            model.tag,
            "ChatRoomListViewModel wws Error = ${e.message} / errorCount = ${model.errorCount}"
        )
        Log.d(
            model.tag,
            "ChatRoomListViewModel wws error.cause.message = ${e.cause?.message ?: ""}"
        )
        model.viewModelScope.launch {
            onErrorWork(model, e)
        }
    }

    private fun onReceived(model: ChatRoomListViewModel, o: Any?) {
        // The cast throws if the payload is null or is not a JsonObject.
        Log.d(model.tag, "onReceived data : " + (o as JsonObject).toString())
        val json = o.toJsonString()
        val type = object : TypeToken<ChatMessage>() {}.type
        val msg = GsonHelper.fromJson<ChatMessage>(json, type)

        // Advertisement messages are ignored while ads are blocked
        if (ChatRoomListViewModel.isAdBlocked) {
            if (msg.type == "ad_text" || msg.type == "ad_goods") {
                return
            }
        }

        // Removes every exact-case "CHANNEL#" prefix; for example, "CHANNEL#12:34" becomes
        // "12:34".
        val channel = msg.channel.replace("CHANNEL#", "", false)

        if (msg.action == "leaveChatRoom") {
            model.viewModelScope.launch {
                onLeaveWork(model, channel)
            }
        } else {
            // Takes the text before the first colon, so "12:34" gives "12"; a channel with no
            // colon is used whole.
            val myId = channel.split(":").first()
            model.viewModelScope.launch {
                onJoinWork(model, msg, channel, myId)
            }
        }
    }

    // Rebuilds an encoded string through reflectively resolved helpers
    private fun decodeString(offset: Int, key: Char, length: Int): String {
        // Works in two passes: the first stores one Long per character from two helper calls, the
        // second narrows each Long to a Char.
        val holder = IndexHolder()
        val values = LongArray(length)
        holder.index = 0
        while (holder.index < length) {
            val position = holder.index
            // Requires offset + length to stay within ENCODED_CHARS, or the read throws.
            val encoded = ENCODED_CHARS[offset + holder.index]
            val step = invokeHelper(
                -481111255, 5, 181, -724326893, methodName(0, 0x35, 0),
                arrayOf(Int::class.javaPrimitiveType!!),
                encoded.code
            ) as Long
            values[position] = invokeHelper(
                -1567668699, 5, 221, -1794231521, methodName(0, 0x38, 0),
                arrayOf(
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ),
                step, holder.index.toLong(), DECODE_KEY, key.code
            ) as Long
            // The loop can only end if the helper behind advance moves holder.index forward.
            advance(holder)
        }
        val chars = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            // Converting through Int to Char keeps only the low 16 bits of each value.
            chars[holder.index] = values[holder.index].toInt().toChar()
            advance(holder)
        }
        return String(chars)
    }

    private fun advance(holder: IndexHolder) {
        // Passes the same holder as both arguments; the result is thrown away.
        invokeHelper(
            -1081347939, 5, 141, -2012576345, methodName(0, 0, 0),
            arrayOf(Any::class.java, Any::class.java),
            holder, holder
        )
    }

    // Uses the cached method when present, otherwise resolves it; failures surface their cause
    private fun invokeHelper(
        id: Int,
        first: Int,
        second: Int,
        hash: Int,
        name: String,
        types: Array<Class<*>>,
        vararg args: Any?
    ): Any? {
        try {
            // A cache hit skips resolve entirely.
            val method = MethodResolver.cached(id)
                ?: MethodResolver.resolve(first, second, '\u0000', hash, false, name, types)
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, so
            // rethrowing its cause gives callers the callee's original exception.
            throw e.cause ?: e
        }
    }

    /**
     * With extra 0 the array holds one byte and i equals last right away, so the result is a
     * single byte equal to start + 66 and NAME_BYTES is never read.
     */
    private fun methodName(seed: Int, start: Int, extra: Int): String {
        val bytes = NAME_BYTES
        var source = seed * 3 + 4
        var value = start + 66
        val last = -(extra * 2)
        // A negative extra gives a longer result; each added byte is the previous byte minus the
        // next NAME_BYTES entry, read from index seed * 3 + 4 onward.
        val result = ByteArray(1 - extra * 2)
        var i = 0
        while (true) {
            result[i] = value.toByte()
            if (i == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            i++
            value += -bytes[source]
            source++
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        /**
         * DECODE_KEY is passed to the second helper for every character in decodeString.
         */
        private const val DECODE_KEY = -4319505886256327167L
    }
}
