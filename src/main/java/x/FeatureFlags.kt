package x

/** App-wide switches. */
object FeatureFlags {
    private const val LOG_TAG = "SSMarket"

    /** Local log output is off unless debug logging is enabled for the app's tag (adb setprop log.tag.SSMarket DEBUG). */
    @JvmStatic
    fun isLogDisabled(): Boolean = !android.util.Log.isLoggable(LOG_TAG, android.util.Log.DEBUG)
}
