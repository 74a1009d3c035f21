package app.network

import java.util.concurrent.ConcurrentHashMap

/** Keys registered by resumed screens (BaseComposeActivity registers its screen key here). */
object KeyRegistry {

    private val keys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmStatic
    fun register(key: String) {
        keys += key
    }

    @JvmStatic
    fun isRegistered(key: String): Boolean = key in keys
}
