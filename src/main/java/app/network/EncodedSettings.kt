package app.network

import android.content.Context
import android.content.SharedPreferences

/**
 * The developer settings that StringCipher reads and writes: the server mode and its index, a
 * custom text, the log level, a test variant, a theme override (0 none, 1 on, 2 off) and the debug
 * switches. They live in the application's shared preferences, so every instance sees the same
 * values. A few members are reached through [dispatch], as StringCipher calls them.
 */
class EncodedSettings {
    private val prefs: SharedPreferences by lazy {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private fun int(key: String): Int = prefs.getInt(key, 0)
    private fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    private fun flag(key: String): Boolean = prefs.getBoolean(key, false)
    private fun putFlag(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getMode(): Int = int("mode")
    fun setMode(mode: Int) = putInt("mode", mode)
    fun getModeIndex(): Int = int("mode_index")
    fun setModeIndex(index: Int) = putInt("mode_index", index)
    fun getCustomText(): String = prefs.getString("custom_text", "").orEmpty()
    fun setCustomText(text: String) = prefs.edit().putString("custom_text", text).apply()
    fun getLogLevel(): Int = int("log_level")
    fun setLogLevel(level: Int) = putInt("log_level", level)
    fun getTestVariant(): Int = int("test_variant")
    fun setTestVariant(variant: Int) = putInt("test_variant", variant)
    fun getThemeOverride(): Int = int("theme_override")
    fun setThemeOverride(value: Int) = putInt("theme_override", value)

    fun isLogEnabled(): Boolean = flag("log")
    fun setLogEnabled(enabled: Boolean) = putFlag("log", enabled)
    fun isCrashTestEnabled(): Boolean = flag("crash_test")
    fun setCrashTestEnabled(enabled: Boolean) = putFlag("crash_test", enabled)
    fun isStrictModeEnabled(): Boolean = flag("strict_mode")
    fun setStrictModeEnabled(enabled: Boolean) = putFlag("strict_mode", enabled)
    fun isToastLogEnabled(): Boolean = flag("toast_log")
    fun setToastLogEnabled(enabled: Boolean) = putFlag("toast_log", enabled)
    fun isTouchOverlayEnabled(): Boolean = flag("touch_overlay")
    fun setTouchOverlayEnabled(enabled: Boolean) = putFlag("touch_overlay", enabled)
    fun isEventLogEnabled(): Boolean = flag("event_log")
    fun setEventLogEnabled(enabled: Boolean) = putFlag("event_log", enabled)
    fun isMockDataEnabled(): Boolean = flag("mock_data")
    fun setMockDataEnabled(enabled: Boolean) = putFlag("mock_data", enabled)
    fun isCacheDisabled(): Boolean = flag("cache_disabled")
    fun setCacheDisabled(disabled: Boolean) = putFlag("cache_disabled", disabled)
    fun isWebDebugEnabled(): Boolean = flag("web_debug")
    fun setWebDebugEnabled(enabled: Boolean) = putFlag("web_debug", enabled)
    fun isLayoutBoundsShown(): Boolean = flag("layout_bounds")
    fun setLayoutBoundsShown(shown: Boolean) = putFlag("layout_bounds", shown)
    fun isFpsShown(): Boolean = flag("fps")
    fun setFpsShown(shown: Boolean) = putFlag("fps", shown)
    fun isPushTestEnabled(): Boolean = flag("push_test")
    fun setPushTestEnabled(enabled: Boolean) = putFlag("push_test", enabled)

    companion object {
        private const val PREFS_NAME = "encoded_settings"

        /**
         * Runs member number selector + offset on args[0] (the settings), with args[1] as its value;
         * the other numbers are filler.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun dispatch(mixHigh: Int, mixLow: Int, mask: Int, selector: Int, offset: Int, args: Array<Any?>, bias: Int): Any? {
            val settings = args[0] as EncodedSettings
            return when (selector + offset) {
                0 -> settings.getLogLevel()
                1 -> settings.getCustomText()
                2 -> settings.getThemeOverride()
                3 -> settings.setMockDataEnabled(args[1] as Boolean)
                4 -> settings.setMode((args[1] as Number).toInt())
                5 -> settings.isCrashTestEnabled()
                else -> settings.setCacheDisabled(args[1] as Boolean)
            }
        }
    }
}
