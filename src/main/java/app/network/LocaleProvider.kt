package app.network

import android.annotation.SuppressLint
import android.provider.Settings

/** Device values for the web pages. */
object LocaleProvider {
    /** The device's id (Settings.Secure.ANDROID_ID). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceUDID(): String =
        Settings.Secure.getString(AppUtils.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
