// Stand-in for com.hosopy:actioncable-client-kotlin (see ActionCable.kt).
package com.hosopy.actioncable

import com.beust.klaxon.JsonObject
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.net.URI
import java.net.URLEncoder

/**
 * One Action Cable connection: connect() opens the socket (query parameters from the options),
 * subscriptions are sent once the server welcomes the client, and each incoming message goes to
 * the subscription whose identifier it carries.
 */
class Consumer internal constructor(private val uri: URI, private val options: Options) {

    class Options {
        val connection = Connection()

        class Connection {
            var reconnection: Boolean = false
            var reconnectionDelay: Int = 3
            var reconnectionMaxAttempts: Int = 30
            var reconnectionDelayMax: Int = 30
            var query: Map<String, String>? = null
        }

        override fun toString(): String =
            "Options(reconnection=${connection.reconnection}, query=${connection.query?.keys})"
    }

    val subscriptions = Subscriptions(this)

    private val client = OkHttpClient()
    private var socket: WebSocket? = null
    @Volatile private var welcomed = false

    fun connect() {
        if (socket != null) return
        val query = options.connection.query.orEmpty().entries.joinToString("&") { (k, v) ->
            URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8")
        }
        val url = uri.toString().replaceFirst("wss://", "https://").replaceFirst("ws://", "http://") +
            (if (query.isEmpty()) "" else (if (uri.query == null) "?" else "&") + query)
        socket = client.newWebSocket(Request.Builder().url(url).build(), Listener())
    }

    fun disconnect() {
        socket?.close(1000, null)
        socket = null
        welcomed = false
    }

    internal fun send(command: String, subscription: Subscription, data: String? = null) {
        if (!welcomed) return
        val message = linkedMapOf<String, Any?>("command" to command, "identifier" to subscription.identifier)
        if (data != null) message["data"] = data
        socket?.send(JsonObject(message).toJsonString())
    }

    private inner class Listener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: return
            fun field(name: String): String? = json.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            when (field("type")) {
                "welcome" -> {
                    welcomed = true
                    subscriptions.all().forEach { send("subscribe", it) }
                }
                "ping" -> Unit
                "confirm_subscription" -> subscriptions.find(field("identifier"))?.onConnected?.invoke()
                "reject_subscription" -> subscriptions.find(field("identifier"))?.onRejected?.invoke()
                else -> subscriptions.find(field("identifier"))?.onReceived?.invoke(json.get("message") ?: JsonNull.INSTANCE)
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            welcomed = false
            subscriptions.all().forEach { it.onDisconnected?.invoke() }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            welcomed = false
            socket = null
            subscriptions.all().forEach { it.onFailed?.invoke(ActionCableException(t)) }
        }
    }
}
