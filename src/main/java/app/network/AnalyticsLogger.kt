package app.network

import android.util.Log

/**
 * Where the analytics loggers (AnalyticsLogger, AnalyticsLogger2, ClickLogger, ExposureLogger ...)
 * hand their events: each event is written to the system log under the tag "Analytics", as its
 * name followed by its parameters.
 */
internal object AnalyticsSink {
    private const val TAG = "Analytics"

    fun send(name: String, params: Map<String, Any?> = emptyMap()) {
        Log.i(TAG, if (params.isEmpty()) name else "$name $params")
    }

    /** The encoded-key calls: the table that would turn the keys into a method is not held here. */
    fun noTable(key: Any?): Nothing =
        throw UnsupportedOperationException("analytics dispatch holds no table to resolve key $key")
}

/**
 * The app's general event logger: each call is written to AnalyticsSink under the call's name and
 * its values. The encoded-key entry points (dispatch, dispatchLog and the seven-argument logEvent
 * and log) hold no table and throw. instance, defaultTracker and screen are this logger.
 */
object AnalyticsLogger {
    @JvmField val instance: AnalyticsLogger = this
    @JvmField val defaultTracker: AnalyticsLogger = this
    @JvmField val screen: AnalyticsLogger = this

    private fun send(name: String, values: Array<out Any?>) {
        val params = LinkedHashMap<String, Any?>()
        values.forEachIndexed { index, value ->
            if (value is Map<*, *>) value.forEach { (k, v) -> params[k.toString()] = v } else params["value$index"] = value
        }
        AnalyticsSink.send(name, params)
    }

    @JvmStatic
    fun logEvent(id: Any?, k1: Any?, k2: Any?, k3: Any?, id2: Any?, args: Array<out Any?>?, k4: Any?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic
    fun log(args: Array<out Any?>?, k1: Any?, k2: Any?, id: Int, id2: Int, k3: Any?, k4: Any?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic
    fun dispatch(id: Any?, k1: Any?, k2: Any?, k3: Any?, id2: Any?, args: Array<out Any?>?, k4: Any?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic
    fun dispatchLog(id: Any?, k1: Any?, k2: Any?, k3: Any?, id2: Any?, args: Array<out Any?>?, k4: Any?): Any? =
        AnalyticsSink.noTable(id)

    @JvmStatic fun logEvent(eventName: Any?, vararg values: Any?) = send(eventName.toString(), values)
    @JvmStatic fun log(vararg values: Any?) = send("event", values)
    @JvmStatic fun logClick(eventName: String, vararg values: Any?) = send("click_$eventName", values)
    @JvmStatic fun sendEvent(eventName: Any?, vararg values: Any?) = send(eventName.toString(), values)
    @JvmStatic fun track(eventName: Any?, vararg values: Any?) = send(eventName.toString(), values)
    @JvmStatic fun trackClickEvent(eventName: Any?, vararg values: Any?) = send("click_$eventName", values)
    @JvmStatic fun sendClickEvent(eventName: Any?, vararg values: Any?) = send("click_$eventName", values)
    @JvmStatic fun tap(vararg values: Any?) = send("tap", values)
    @JvmStatic fun onClick(vararg values: Any?) = send("click", values)
    @JvmStatic fun start(vararg values: Any?) = send("start", values)
    @JvmStatic fun initialize(vararg values: Any?) = send("initialize", values)
    @JvmStatic fun device(vararg values: Any?) = send("device", values)
    @JvmStatic fun setScreenName(vararg values: Any?) = send("screen", values)
    @JvmStatic fun logScreen(vararg values: Any?) = send("screen", values)
    @JvmStatic fun logAction(vararg values: Any?) = send("action", values)
    @JvmStatic fun logOption(eventName: Any?, vararg values: Any?) = send(eventName.toString(), values)
    @JvmStatic fun firebaseActionLog(vararg values: Any?) = send("action", values)
    @JvmStatic fun logSearch(vararg values: Any?) = send("search", values)
    @JvmStatic fun logExposure(vararg values: Any?) = send("exposure", values)
    @JvmStatic fun logStoreImpression(vararg values: Any?) = send("store_impression", values)
    @JvmStatic fun logStoreClick(vararg values: Any?) = send("store_click", values)
    @JvmStatic fun logSmartOptionTrigger(vararg values: Any?) = send("smart_option", values)
    @JvmStatic fun logOpenCall(vararg values: Any?) = send("open_call", values)
    @JvmStatic fun sendCallSomeDomeClickLog(vararg values: Any?) = send("click_call_some_dome", values)
    @JvmStatic fun insertAnalyticsRootWithAttributes(vararg values: Any?) = send("root_attributes", values)
}
