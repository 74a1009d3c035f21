package app.network

import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent

/** The rows a screen showed, written to the app's event log with the screens and a label. */
object ImpressionLogger {
    @JvmStatic
    fun logImpressions(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, items: List<Any?>, label: String?) {
        AnalyticsLogger.logEvent("impression", screenCurrent, screenPast, items, label)
    }
}
