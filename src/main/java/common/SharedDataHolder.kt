package common

/**
 * Values one screen leaves for another, by key, in memory: the rank setting screen puts the new
 * category order here before it finishes.
 */
object SharedDataHolder {
    private val values = HashMap<String, Any?>()

    @JvmStatic
    fun put(key: String, value: Any?) {
        values[key] = value
    }
}
