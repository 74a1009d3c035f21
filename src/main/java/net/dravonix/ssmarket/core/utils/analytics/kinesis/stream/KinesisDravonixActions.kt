package net.dravonix.ssmarket.core.utils.analytics.kinesis.stream

import app.network.AnalyticsLogger

/**
 * The click, filter, upload and search actions that screens report to the action stream, beside
 * KinesisDravonixPageView's page views. Each action goes to the app's event log (AnalyticsLogger)
 * under its kind, with the values it was given.
 */
object KinesisDravonixActions {
    @JvmStatic fun clickButton(vararg values: Any?) = AnalyticsLogger.logEvent("click_button", *values)
    @JvmStatic fun clickFilter(vararg values: Any?) = AnalyticsLogger.logEvent("click_filter", *values)
    @JvmStatic fun clickWs(vararg values: Any?) = AnalyticsLogger.logEvent("click_ws", *values)
    @JvmStatic fun clickRs(vararg values: Any?) = AnalyticsLogger.logEvent("click_rs", *values)
    @JvmStatic fun exposureWs(vararg values: Any?) = AnalyticsLogger.logEvent("exposure_ws", *values)
    /** A trade partner's click and exposure on a trade list, with its running index. */
    @JvmStatic fun clickWs(screenCurrent: Any?, screenPast: Any?, tradeIdx: Long, index: Int) =
        AnalyticsLogger.logEvent("click_ws", screenCurrent, screenPast, tradeIdx, index)
    @JvmStatic fun exposureWs(screenCurrent: Any?, screenPast: Any?, tradeIdx: Long, index: Int) =
        AnalyticsLogger.logEvent("exposure_ws", screenCurrent, screenPast, tradeIdx, index)
    @JvmStatic fun uploadAction(vararg values: Any?) = AnalyticsLogger.logEvent("action", *values)
    @JvmStatic fun callRequest(vararg values: Any?) = AnalyticsLogger.logEvent("call_request", *values)
    @JvmStatic fun search(vararg values: Any?) = AnalyticsLogger.logEvent("search", *values)
}
