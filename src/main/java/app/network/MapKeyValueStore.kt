/*
 * Keeps typed key-value pairs in memory behind the KeyValueStore interface, with all types sharing
 * one HashMap, so a put under an existing key replaces its earlier value, whatever that value's
 * type.
 */
package app.network

class MapKeyValueStore : KeyValueStore {

    /**
     * Values are stored boxed as Any, so each getter must check the type before it returns a
     * value.
     */
    private val store: HashMap<String, Any> = HashMap()

    override fun putBoolean(key: String, value: Boolean) {
        store[key] = value
    }

    override fun putInt(key: String, value: Int) {
        store[key] = value
    }

    override fun putFloat(key: String, value: Float) {
        store[key] = value
    }

    override fun putLong(key: String, value: Long) {
        store[key] = value
    }

    override fun putDouble(key: String, value: Double) {
        store[key] = value
    }

    override fun putString(key: String, value: String) {
        store[key] = value
    }

    /**
     * A getter returns the default when the key is absent or holds another type; for example,
     * after putInt("k", 1), getLong("k", 5L) gives 5 because a boxed Int is not a Long.
     */
    override fun getBoolean(key: String, default: Boolean): Boolean = store[key] as? Boolean ?: default

    override fun getInt(key: String, default: Int): Int = store[key] as? Int ?: default

    override fun getLong(key: String, default: Long): Long = store[key] as? Long ?: default

    override fun getDouble(key: String, default: Double): Double = store[key] as? Double ?: default

    override fun getString(key: String, default: String): String = store[key] as? String ?: default

    /**
     * Returns the backing map itself rather than a snapshot, so later puts, removes and clear show
     * through it.
     */
    override fun getAll(): Map<String, *> = store

    override fun contains(key: String): Boolean = store.containsKey(key)

    override fun clear() = store.clear()

    override fun remove(key: String) {
        store.remove(key)
    }
}
