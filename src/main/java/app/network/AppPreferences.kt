package app.network

import x.AppSettings

/** The app's stored settings under the name the response handlers write through; see AppSettings. */
object AppPreferences {
    @JvmStatic
    fun putString(key: String, value: String) = AppSettings.prefs.putString(key, value)

    @JvmStatic
    fun getString(key: String, default: String): String = AppSettings.prefs.getString(key, default)
}
