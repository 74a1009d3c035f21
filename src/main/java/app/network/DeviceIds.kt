package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Values kept for the running app: the device's id, and the time the app was last taken into use
 * (set when it comes back from the background, UsageReporter).
 */
object DeviceIds {
    @Volatile private var usageTime = 0L

    /** Marks now as the time the app was last taken into use. */
    @JvmStatic
    fun refresh() {
        usageTime = System.currentTimeMillis()
    }

    /** The time, in epoch milliseconds, of the last [refresh] (0 before any). */
    @JvmStatic
    fun now(): Long = usageTime

    /** The last [refresh] time, or -1 when none was recorded in this process. */
    @JvmStatic
    fun lastUsedTime(): Long = if (usageTime == 0L) -1L else usageTime

    /** False until the first session check of this process (SessionChecker). */
    @Volatile private var appInitialized = false

    @JvmStatic
    fun isAppInitialized(): Boolean = appInitialized

    @JvmStatic
    fun setAppInitialized(value: Boolean) {
        appInitialized = value
    }

    /** This device's id (Settings.Secure.ANDROID_ID). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun current(): String {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        return Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }
}
