/*
 * Groups small network helpers that parse a raw header line into a builder, merge two header sets,
 * read a body channel into a buffer, require a response body, and run or close things while
 * swallowing exceptions. Each public helper works only on its arguments and keeps no state between
 * calls.
 */
package app.network

import android.os.SystemClock
import android.view.ViewConfiguration

object HttpHeaderUtils {
    fun parseLine(headers: NetworkHeaders.Builder, line: String): NetworkHeaders.Builder {
        val colon = line.indexOf(':')
        // Only the first colon splits the line, so "Host: a:8080" gives the name "Host" and the
        // value " a:8080". The name is trimmed, but the value keeps its leading space.
        require(colon != -1) { "Unexpected header: $line" }
        val name = line.substring(0, colon).trim()
        val value = line.substring(colon + 1)
        headers.add(name, value)
        return headers
    }

    inline fun runQuietly(block: FetchRequestRef.Task) {
        try {
            // Any Exception from execute is swallowed; Errors still propagate.
            block.execute()
        } catch (_: Exception) {
        }
    }

    private var keyLong: kotlin.Long = 0L
    private var keyChars: kotlin.CharArray? = null
    init {
        initKeys()
        SystemClock.uptimeMillis()
        ViewConfiguration.getScrollDefaultDelay()
        ViewConfiguration.getJumpTapTimeout()
    }

    private fun initKeys() {
        keyChars = charArrayOf('\u9cb1', '\u25a3', '\uee82')
        keyLong = 4366695467713373670L
    }

    suspend fun readBody(body: RequestChannel) = body.use { source ->
        BodyBuffer().also { sink ->
            source.writeTo(sink)
        }
    }

    fun mergeHeaders(a: NetworkHeaders, b: NetworkHeaders): NetworkHeaders {
        val builder: NetworkHeaders.Builder = NetworkHeaders.Builder(a)
        // Each key of b is lowercased and its value list copied in, replacing whatever the builder
        // map held under that lowercased key.
        b.map.entries.forEach { entries ->
            builder.map[entries.key.lowercase()] = entries.value.toMutableList()
        }
        return NetworkHeaders(builder.map.toMap())
    }

    fun Response.requireBody(): RequestChannel {
        return body ?: throw IllegalStateException("body == null")
    }

    fun closeQuietly(closeable: AutoCloseable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {

        }
    }
}
