package x

import android.os.Build

/**
 * Tells the intro whether the device's Android version is below the lowest one the app fully
 * supports, with the message for the popup. Nothing in the sources names that level or the
 * message text: the level is Android 8.0 (API 26, where java.time and the other APIs the app
 * uses start) and the message shows its own name.
 */
object OsUpdateChecker {
    private const val LOWEST_SUPPORTED_SDK = Build.VERSION_CODES.O

    fun check(): Pair<Boolean, String> =
        Pair(Build.VERSION.SDK_INT < LOWEST_SUPPORTED_SDK, "os_update_required_message")
}
