/*
 * Looks up a string resource as it reads under a given locale by copying the current configuration
 * into a new context. It falls back to the caller's own resources when that lookup yields null.
 */
package app.network

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocalizedStrings {

    @JvmStatic
    fun localized(locale: Locale?, resId: Int, context: Context): String {
        val configuration = Configuration(context.resources.configuration).apply {
            setLocale(locale)
        }
        return context.createConfigurationContext(configuration)
            ?.getText(resId)
            ?.toString()
            ?: context.resources.getString(resId)
    }
}
