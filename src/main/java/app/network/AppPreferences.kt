package app.network

import x.AppSettings

/** The app's stored settings under the name the response handlers write through; see AppSettings. */
object AppPreferences {
    @JvmStatic
    fun putString(key: String, value: String) = AppSettings.prefs.putString(key, value)

    @JvmStatic
    fun getString(key: String, default: String): String = AppSettings.prefs.getString(key, default)

    /** The auth key a password re-check returned (cleared with ""), kept for the account edit screens. */
    @JvmStatic
    fun saveAuthKey(value: String) = AppSettings.prefs.putString("AUTH_KEY", value)

    /** Stores [value] under its own type (AppSettings.Prefs.put). */
    @JvmStatic
    fun put(key: String, value: Any?) = AppSettings.prefs.put(key, value)

    @JvmStatic
    fun remove(key: String) = AppSettings.prefs.put(key, null)
}
