package net.dravonix.ssmarket.core.utils.essential.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import net.dravonix.ssmarket.core.utils.essential.SSMUtil

/** The app's language: chosen by the user, kept in preferences, the device's until then. */
object LanguageUtil {
    private const val PREFS_NAME = "ssm_language"
    private const val KEY_LANGUAGE_TAG = "KEY_LANGUAGE_TAG"

    private val prefs get() = SSMUtil.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getCurrentLocale(): Locale =
        prefs.getString(KEY_LANGUAGE_TAG, null)?.let(Locale::forLanguageTag) ?: Locale.getDefault()

    /** The ISO 639 code of the app's language, e.g. "ko". */
    @JvmStatic
    fun getCurrentLanguage(): String = getCurrentLocale().language

    @JvmStatic
    fun getLanguage(): String = getCurrentLanguage()

    /** Keeps [locale] as the app's language and applies it to the app's resources. */
    @JvmStatic
    fun setLanguage(locale: Locale) {
        prefs.edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        val resources = SSMUtil.context.resources
        val config = Configuration(resources.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
