package app.network

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept for the signed-in session while the app runs (such as the client address a blocked
 * request reports); reset when the member signs out.
 */
object SessionStore {
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun put(key: String, value: String) {
        values[key] = value
    }

    @JvmStatic
    fun get(key: String): String? = values[key]

    @JvmStatic
    fun reset() {
        values.clear()
    }
}
