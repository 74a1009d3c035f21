package common

import app.network.AnalyticsLogger

/** The click log of a buyer's call to a wholesale store, as the order detail's call confirm sends it. */
object AnalyticsTracker {
    fun track() = AnalyticsLogger.sendCallSomeDomeClickLog()
}
