package app.network

import java.util.Locale
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil

/** The app's locale under the name the sign-up screen calls: LanguageUtil's. */
object LocaleHelper {
    @JvmStatic
    fun getLocale(): Locale = LanguageUtil.getCurrentLocale()

    @JvmStatic
    fun setLocale(locale: Locale) = LanguageUtil.setLanguage(locale)
}
