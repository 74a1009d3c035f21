package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** Shared helpers (only the members their callers use). */
object CommonUtils {
    /** The encoded-key entry point: the table that would turn the keys into a method is not held here. */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, id: Int, k1: Int, k2: Int, id2: Int, k3: Int, k4: Int): Any? =
        throw UnsupportedOperationException("CommonUtils.dispatch holds no table to resolve key $id")

    /** The device's id for this app: Settings.Secure.ANDROID_ID, or "" when the system has none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun idFor(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
