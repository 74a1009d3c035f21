package app.network

import java.util.UUID

/**
 * The screen and click event logger. Events go to AnalyticsSink; the encoded-key entry points
 * (dispatch, dispatchLog and the seven-argument logEvent) hold no table and throw. The fields
 * instance, target, source, current, screenName and shared are this logger, under the names
 * callers pass it by.
 */
object AnalyticsLogger2 {
    @JvmField val instance: AnalyticsLogger2 = this
    @JvmField val target: AnalyticsLogger2 = this
    @JvmField val source: AnalyticsLogger2 = this
    @JvmField val current: AnalyticsLogger2 = this
    @JvmField val screenName: AnalyticsLogger2 = this
    @JvmField val shared: AnalyticsLogger2 = this

    /** Sends a named event as it is. */
    @JvmField val tracker: Tracker = Tracker()

    class Tracker internal constructor() {
        fun send(eventName: String) = AnalyticsSink.send(eventName)
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(
        eventName: String,
        value: String? = null,
        params: EventParams? = null,
        extra: Map<String, String>? = null,
    ) {
        val all = LinkedHashMap<String, Any?>()
        if (value != null) all["value"] = value
        params?.let { all.putAll(it) }
        extra?.let { all.putAll(it) }
        AnalyticsSink.send(eventName, all)
    }

    @JvmStatic
    fun logEvent(params: EventParams) = AnalyticsSink.send("event", params)

    @JvmStatic
    fun event(params: EventParams) = AnalyticsSink.send("event", params)

    @JvmStatic
    fun logEvent(id: Any?, k1: Any?, k2: Any?, k3: Any?, id2: Any?, args: Array<out Any?>?, k4: Any?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic
    fun dispatch(id: Any?, k1: Any?, k2: Any?, k3: Any?, id2: Any?, args: Array<out Any?>?, k4: Any?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic
    fun dispatchLog(id: Any?, k1: Any?, k2: Any?, k3: Any?, id2: Any?, args: Array<out Any?>?, k4: Any?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic
    @JvmOverloads
    fun sendClickLog(eventName: String, value: String? = null, params: EventParams? = null) =
        logEvent("click_$eventName", value, params)

    @JvmStatic
    fun sendClickEvent(eventName: String) = logEvent("click_$eventName")

    @JvmStatic
    fun trackClick(eventName: String) = logEvent("click_$eventName")

    @JvmStatic
    @JvmOverloads
    fun track(eventName: String, extra: Map<String, String>? = null) = logEvent(eventName, extra = extra)

    @JvmStatic
    @JvmOverloads
    fun sendEvent(screenName: String, actionType: Any? = null, params: EventParams? = null) =
        logEvent(screenName, actionType?.toString(), params)

    /** Logs a search and answers the request id that the search result carries with it. */
    @JvmStatic
    @JvmOverloads
    fun logSearch(searchType: String, query: String, storeNo: String? = null): String {
        val requestId = UUID.randomUUID().toString()
        AnalyticsSink.send("search", mapOf("type" to searchType, "query" to query, "requestId" to requestId, "storeNo" to storeNo))
        return requestId
    }

    /** The event name for an action on a screen element: "name_value", or the name alone. */
    @JvmStatic
    fun buildLogName(name: String, value: Any?): String =
        if (value == null || value.toString().isEmpty()) name else "${name}_$value"

    @JvmStatic
    fun sendGoodsClick(screenCurrent: Any?, screenPast: Any?, eventName: String, goods: Any?) =
        AnalyticsSink.send(eventName, mapOf("screen" to screenCurrent, "pastScreen" to screenPast, "goods" to goods))

    /** Logs the rows from first to last (inclusive) of a list that scrolled into view. */
    @JvmStatic
    fun sendScrollLogs(items: List<*>, first: Int, last: Int) {
        if (first < 0 || last < first) return
        for (position in first..minOf(last, items.size - 1)) {
            AnalyticsSink.send("exposure", mapOf("position" to position, "item" to items[position]))
        }
    }
}
