package app.network

import x.AppSettings

/** Keeps the client IP that a response reported, in the app's stored settings (AppSettings). */
object ClientIpStore {
    @JvmStatic
    fun save(key: String, clientIp: String) = AppSettings.prefs.putString(key, clientIp)

    @JvmStatic
    fun store(key: String, clientIp: String) = save(key, clientIp)

    @JvmStatic
    fun storeUserClientIp(key: String, clientIp: String) = save(key, clientIp)
}
