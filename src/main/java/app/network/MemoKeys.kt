package app.network

/**
 * The password re-check's key, which the account screens send with their calls (AUTH_KEY in the
 * app's preferences, as DomeAccountListViewModel reads it).
 */
object MemoKeys {
    fun token(): String = AppPreferences.getString("AUTH_KEY", "")

    fun store(value: String) = AppPreferences.saveAuthKey(value)
}
