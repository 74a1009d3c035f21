package app.network

/**
 * Exposure (impression) events of list items and screen parts: each call is written to
 * AnalyticsSink under its name with the values it was given.
 */
object ExposureLogger {
    @JvmField val instance: ExposureLogger = this

    private fun emit(name: String, values: Array<out Any?>) =
        AnalyticsSink.send(name, values.withIndex().associate { (i, v) -> "value$i" to v })

    @JvmStatic fun logExposure(vararg values: Any?) = emit("exposure", values)
    @JvmStatic fun logGoodsExposure(vararg values: Any?) = emit("exposure_goods", values)
    @JvmStatic fun sendExposureLog(vararg values: Any?) = emit("exposure", values)
    @JvmStatic fun sendExposureLogV2(vararg values: Any?) = emit("exposure", values)
    @JvmStatic fun sendExposureLogItems(vararg values: Any?) = emit("exposure_items", values)
    @JvmStatic fun sendExposure(vararg values: Any?) = emit("exposure", values)
    @JvmStatic fun sendListExposure(vararg values: Any?) = emit("exposure_items", values)
    @JvmStatic fun sendClickEvent(vararg values: Any?) = emit("click", values)
    @JvmStatic fun sendEvent(vararg values: Any?) = emit("event", values)
    @JvmStatic fun send(vararg values: Any?) = emit("exposure", values)
    @JvmStatic fun upload(vararg values: Any?) = emit("exposure_upload", values)
    @JvmStatic fun logItemsExposure(vararg values: Any?) = emit("exposure_items", values)
    @JvmStatic fun logItems(vararg values: Any?) = emit("exposure_items", values)
    @JvmStatic fun logItemExposure(vararg values: Any?) = emit("exposure_item", values)
    @JvmStatic fun logImpression(vararg values: Any?) = emit("impression", values)
    @JvmStatic fun logBatch(vararg values: Any?) = emit("exposure_items", values)
}
