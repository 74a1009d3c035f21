package app.network

import java.util.UUID

/**
 * Click events of the goods, store and search screens. Each call is written to AnalyticsSink under
 * its event name with the values it was given; calls that start a search answer the event id that
 * the search result carries. The encoded-key dispatch holds no table and throws.
 */
object ClickLogger {
    @JvmField val instance: ClickLogger = this

    /** The goods-detail click and action kinds; ClickType, ActionType, EventType, Action and Entry name the same kinds. */
    enum class Event {
        ZZIM_TOP, ZZIM_TOP_CANCEL, ZZIM_BOTTOM, ZZIM_BOTTOM_CANCEL, SSD_CART_ADD, STORE_CART_ADD,
        RESTOCK_ALERT_ON, RESTOCK_ALERT_OFF, ORDER_CLCIK, IMAGE_CLICK, STORE_HOME_ENTER,
    }

    object ClickType {
        @JvmField val ZZIM_TOP = Event.ZZIM_TOP
        @JvmField val ZZIM_TOP_CANCEL = Event.ZZIM_TOP_CANCEL
        @JvmField val ZZIM_BOTTOM = Event.ZZIM_BOTTOM
        @JvmField val ZZIM_BOTTOM_CANCEL = Event.ZZIM_BOTTOM_CANCEL
        @JvmField val SSD_CART_ADD = Event.SSD_CART_ADD
        @JvmField val ORDER_CLCIK = Event.ORDER_CLCIK
    }

    object ActionType {
        @JvmField val RESTOCK_ALERT_ON = Event.RESTOCK_ALERT_ON
        @JvmField val RESTOCK_ALERT_OFF = Event.RESTOCK_ALERT_OFF
    }

    object EventType {
        @JvmField val SSD_CART_ADD = Event.SSD_CART_ADD
        @JvmField val STORE_CART_ADD = Event.STORE_CART_ADD
    }

    object Action {
        @JvmField val IMAGE_CLICK = Event.IMAGE_CLICK
        @JvmField val STORE_HOME_ENTER = Event.STORE_HOME_ENTER
    }

    object Entry

    private fun send(name: String, values: Array<out Any?>) =
        AnalyticsSink.send(name, values.withIndex().associate { (i, v) -> "value$i" to v })

    /** Logs a click and answers the id of this event. */
    @JvmStatic
    @JvmOverloads
    fun sendClickLog(eventName: String, value: String? = null, label: Any? = null, logParams: Any? = null): String {
        val eventId = UUID.randomUUID().toString()
        AnalyticsSink.send("click_$eventName", mapOf("value" to value, "label" to label, "params" to logParams, "eventId" to eventId))
        return eventId
    }

    /** A new id for a search started by a click, after logging that click. */
    @JvmStatic
    fun makeEventId(vararg parts: String?): String {
        val eventId = UUID.randomUUID().toString()
        AnalyticsSink.send("click_search", mapOf("parts" to parts.toList(), "eventId" to eventId))
        return eventId
    }

    /** The referrer text of a click: its parts joined by "_". */
    @JvmStatic
    fun buildReferrer(vararg parts: Any?): String = parts.filterNotNull().joinToString("_")

    @JvmStatic fun log(vararg values: Any?) = send("click", values)
    @JvmStatic fun logClick(vararg values: Any?) = send("click", values)
    @JvmStatic fun sendClick(vararg values: Any?) = send("click", values)
    @JvmStatic fun sendLog(vararg values: Any?) = send("click", values)
    @JvmStatic fun logEvent(vararg values: Any?) = send("click", values)
    @JvmStatic fun logItemClick(vararg values: Any?) = send("click_item", values)
    @JvmStatic fun read(vararg values: Any?) = send("click_item", values)
    @JvmStatic fun logGoodsClick(vararg values: Any?) = send("click_goods", values)
    @JvmStatic fun sendGoodsClick(vararg values: Any?) = send("click_goods", values)
    @JvmStatic fun sendGoodsClickLog(vararg values: Any?) = send("click_goods", values)
    @JvmStatic fun logGoodsAction(vararg values: Any?) = send("action_goods", values)
    @JvmStatic fun logAction(vararg values: Any?) = send("action", values)
    @JvmStatic fun sendActionLog(vararg values: Any?) = send("action", values)
    @JvmStatic fun logZzimClick(vararg values: Any?) = send("click_zzim", values)
    @JvmStatic fun logCallPhone(vararg values: Any?) = send("click_call_phone", values)
    @JvmStatic fun logCallAgent(vararg values: Any?) = send("click_call_agent", values)

    @JvmStatic
    fun dispatch(id: Any?, k1: Any?, k2: Any?, k3: Any?, k4: Any?, args: Array<out Any?>?, k5: Any?): Any? =
        AnalyticsSink.noTable(id)
}
