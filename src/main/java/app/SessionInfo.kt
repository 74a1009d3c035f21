package app

import android.os.Build
import x.AppSettings

/**
 * The session values the web views hand to their pages (CommonWebViewViewModel): the tokens and ids
 * the sign-in and the token refresh store in the app's settings, read back by name (empty / 0 /
 * false until something stored them), and the device's own model and OS version.
 */
object SessionInfo {
    private const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"

    private fun text(key: String): String = AppSettings.prefs.getString(key, "")

    /** A keyed call whose target a hidden table names; the table is not part of this project: null. */
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any?>, key: Int, first: Int, third: Int, second: Int, keyEnd: Int): Any? = null

    @JvmStatic fun appId(): String = text("APP_ID")
    @JvmStatic fun serviceId(): String = text("SERVICE_ID")
    @JvmStatic fun versionCode(): Int = AppSettings.prefs.getInt("VERSION_CODE", 0)
    @JvmStatic fun versionName(): String = text("VERSION_NAME")
    @JvmStatic fun osVersion(): String = Build.VERSION.RELEASE.orEmpty()
    @JvmStatic fun deviceName(): String = Build.MODEL.orEmpty()
    @JvmStatic fun accessToken(): String = text(KEY_ACCESS_TOKEN)
    @JvmStatic fun refreshToken(): String = text("REFRESH_TOKEN")
    @JvmStatic fun pushToken(): String = text("PUSH_TOKEN")
    @JvmStatic fun isPushEnabled(): Boolean = AppSettings.prefs.getBoolean("PUSH_ENABLED", false)
    @JvmStatic fun advertisingId(): String = text("ADVERTISING_ID")

    /** Stores the access token a token refresh returned. */
    @JvmStatic fun updateAccessToken(token: String) = AppSettings.prefs.putString(KEY_ACCESS_TOKEN, token)
}
