// Stand-in for com.hosopy:actioncable-client-kotlin (see ActionCable.kt).
package com.hosopy.actioncable

import com.beust.klaxon.JsonObject
import com.google.gson.JsonElement

/** Called with each message the server broadcasts on the channel, as the library's Gson tree. */
typealias ReceivedCallback = (data: JsonElement) -> Unit

/** A channel subscription: callbacks set as properties or by the chaining calls of the same name. */
class Subscription internal constructor(private val consumer: Consumer, channel: Channel) {
    val identifier: String = channel.identifier

    var onConnected: (() -> Unit)? = null
    var onRejected: (() -> Unit)? = null
    var onReceived: ReceivedCallback? = null
    var onDisconnected: (() -> Unit)? = null
    var onFailed: ((ActionCableException) -> Unit)? = null

    fun onConnected(callback: () -> Unit): Subscription = apply { onConnected = callback }
    fun onRejected(callback: () -> Unit): Subscription = apply { onRejected = callback }
    fun onReceived(callback: ReceivedCallback): Subscription = apply { onReceived = callback }
    fun onDisconnected(callback: () -> Unit): Subscription = apply { onDisconnected = callback }
    fun onFailed(callback: (ActionCableException) -> Unit): Subscription = apply { onFailed = callback }

    /** Calls the channel's server-side action with the given parameters. */
    fun perform(action: String, params: Map<String, Any?> = emptyMap()) {
        val data = JsonObject(linkedMapOf<String, Any?>("action" to action).apply { putAll(params) }).toJsonString()
        consumer.send("message", this, data)
    }
}
