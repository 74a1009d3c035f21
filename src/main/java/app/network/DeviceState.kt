package app.network

import android.app.ActivityManager
import android.content.Context

/** What the device is, for settings that keep a separate entry for weaker devices. */
object DeviceState {
    /** A low-RAM (Android Go) device takes the fallback entry of a remote setting. */
    @JvmStatic
    fun shouldUseFallback(): Boolean {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        return (app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
    }
}
