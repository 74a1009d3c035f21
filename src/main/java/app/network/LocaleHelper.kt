package app.network

import java.util.Locale

/** The locale the app formats and looks resources up with (the process default). */
object LocaleHelper {
    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()

    @JvmStatic
    fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
    }
}
