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
}
