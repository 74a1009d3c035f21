/*
 * Holds the application Context globally and starts AnalyticsLogger each time it is assigned.
 */
package app.network

import android.content.Context

object AppContextHolder {
    private lateinit var appContext: Context

    @JvmStatic
    var context: Context
        get() = appContext
        set(value) {
            appContext = value
            AnalyticsLogger.start(value)
        }
}
