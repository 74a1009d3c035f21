package app.network

/**
 * Values one screen keeps for others while the app runs (the sales research keeps the store's
 * period figures under a key). Written from its caller; nothing in the app reads them back.
 */
object SharedDataStore {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }
}
