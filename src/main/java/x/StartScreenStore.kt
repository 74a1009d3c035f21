package x

import net.dravonix.ssmarket.core.utils.essential.SSMUtil

/** Keeps which screen the app starts on next. */
object StartScreenStore {
    private const val PREFS_NAME = "ssm_start_screen"
    private const val KEY_START_SCREEN = "KEY_START_SCREEN"

    @JvmStatic
    fun save(screen: String) {
        SSMUtil.context.getSharedPreferences(PREFS_NAME, 0).edit().putString(KEY_START_SCREEN, screen).apply()
    }

    @JvmStatic
    fun load(): String = SSMUtil.context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_START_SCREEN, "").orEmpty()
}
