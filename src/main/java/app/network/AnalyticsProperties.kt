package app.network

/**
 * The user properties the analytics events are tagged with (set at sign-in: member id, grade,
 * cart count, channel ...): each change is handed to AnalyticsSink as a "user_property" event.
 */
object AnalyticsProperties {
    @JvmStatic
    fun setUserId(userId: String) = setProperty("user_id", userId)

    @JvmStatic
    fun setProperty(name: String, value: Any?) = AnalyticsSink.send("user_property", mapOf(name to value))

    @JvmStatic
    fun setFlag(name: String, value: Boolean) = setProperty(name, value)
}
