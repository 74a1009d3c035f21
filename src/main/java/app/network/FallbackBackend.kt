package app.network

import android.content.SharedPreferences

/**
 * The app's KeyValueStore on the SharedPreferences that PreferencesInitializer opened (bHl);
 * used before that, it throws, saying so.
 */
class FallbackBackend : KeyValueStore {
    private val prefs: SharedPreferences
        get() = bHl.preferences
            ?: throw IllegalStateException("preferences not opened yet: PreferencesInitializer has not run")

    private fun edit(block: SharedPreferences.Editor.() -> Unit) = prefs.edit().apply(block).apply()

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun remove(key: String) = edit { remove(key) }

    override fun clear() = edit { clear() }

    override fun getAll(): Map<String, *> = prefs.all

    override fun putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }

    override fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    override fun putString(key: String, value: String) = edit { putString(key, value) }

    override fun getString(key: String, default: String): String? = prefs.getString(key, default)

    override fun putInt(key: String, value: Int) = edit { putInt(key, value) }

    override fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    override fun putLong(key: String, value: Long) = edit { putLong(key, value) }

    override fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    override fun putFloat(key: String, value: Float) = edit { putFloat(key, value) }

    // SharedPreferences has no double: it is kept as the long of its bits.
    override fun putDouble(key: String, value: Double) = edit { putLong(key, value.toRawBits()) }

    override fun getDouble(key: String, default: Double): Double =
        if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0L)) else default
}
