package x

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Gson's GsonBuilder under the name KinesisHelper builds its two Gson instances by: the flags are
 * set as properties and passed on when [create] is called.
 */
class JsonBuilder {
    private val builder = GsonBuilder()
    var serializeNulls = false
    var escapeHtmlChars = true
    var prettyPrinting = false

    fun registerAdapter(type: Class<*>, adapter: Any): JsonBuilder = apply { builder.registerTypeAdapter(type, adapter) }

    fun create(): Gson {
        if (serializeNulls) builder.serializeNulls()
        if (!escapeHtmlChars) builder.disableHtmlEscaping()
        if (prettyPrinting) builder.setPrettyPrinting()
        return builder.create()
    }
}
