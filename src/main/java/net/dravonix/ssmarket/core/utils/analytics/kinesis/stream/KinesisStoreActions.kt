package net.dravonix.ssmarket.core.utils.analytics.kinesis.stream

import app.network.AnalyticsLogger
import app.network.PlanType
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent

/**
 * The store actions that the building store page reports to the action stream, beside
 * KinesisDravonixActions: a store opened, a store shown in the list, a trade request sent. Each
 * goes to the app's event log (AnalyticsLogger) under its kind, with the store and its list values.
 */
object KinesisStoreActions {
    @JvmStatic
    fun clickWs(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, wyStoreId: Long, index: Int, wsVendorCode: PlanType, wsSortType: String) =
        KinesisDravonixActions.clickWs(screenCurrent, screenPast, wyStoreId, index, wsVendorCode, wsSortType)

    @JvmStatic
    fun exposureWs(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, wyStoreId: Long, index: Int, wsVendorCode: PlanType, wsSortType: String) =
        KinesisDravonixActions.exposureWs(screenCurrent, screenPast, wyStoreId, index, wsVendorCode, wsSortType)

    @JvmStatic
    fun clientAdd(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, wyStoreId: Long, wsVendorCode: PlanType, wsSortType: String) =
        AnalyticsLogger.logEvent("client_add", screenCurrent, screenPast, wyStoreId, wsVendorCode, wsSortType)
}
