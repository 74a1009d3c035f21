/*
 * Writes strings to the injected KeyValueStore, and the companion holds the keys for the
 * update-version values.
 */
package app.network

class IntroInfoStore @Inject constructor(val store: KeyValueStore) {

    private val tag = "IntroInfo"

    fun put(key: String?, value: String?) {
        if (key == null) return
        // A null value and an empty value are both stored as an empty string.
        if (value.isNullOrEmpty()) store.putString(key, "")
        else store.putString(key, value)
    }


    companion object {
        const val needUpdateVersionKey = "KEY_NEED_UPDATE_VERSION"
        const val mustUpdateVersionKey = "KEY_MUST_UPDATE_VERSION"
    }
}
