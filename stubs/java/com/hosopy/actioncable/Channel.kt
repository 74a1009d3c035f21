// Stand-in for com.hosopy:actioncable-client-kotlin (see ActionCable.kt).
package com.hosopy.actioncable

import com.beust.klaxon.JsonObject

/** A channel to subscribe to; its identifier is {"channel": name, ...params}. */
class Channel(val channel: String, val params: Map<String, Any?> = emptyMap()) {
    val identifier: String
        get() = JsonObject(linkedMapOf<String, Any?>("channel" to channel).apply { putAll(params) }).toJsonString()
}
