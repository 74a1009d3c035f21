package net.dravonix.ssmarket.core.utils.analytics.fa

import app.network.AnalyticsLogger

/**
 * The named events of the cart, goods, call, talk and join flows, sent to the app's event log
 * (AnalyticsLogger) with the values given.
 */
object FAHelper {
    /** What happened to a goods item. */
    enum class TypeEventGood { IMPRESSION, CLICK }

    @JvmStatic fun sendEventCartAction(vararg values: Any?) = AnalyticsLogger.logEvent("cart_action", *values)
    @JvmStatic fun sendGoodEvent(vararg values: Any?) = AnalyticsLogger.logEvent("goods", *values)
    @JvmStatic fun sendEventCall(vararg values: Any?) = AnalyticsLogger.logEvent("call", *values)
    @JvmStatic fun sendEventActionSinsangTalk(vararg values: Any?) = AnalyticsLogger.logEvent("sinsangtalk_action", *values)
    @JvmStatic fun sendEventActionBuyerAlarmTalk(vararg values: Any?) = AnalyticsLogger.logEvent("buyer_alarmtalk_action", *values)
    @JvmStatic fun sendEventJoinComplete(vararg values: Any?) = AnalyticsLogger.logEvent("join_complete", *values)
}
