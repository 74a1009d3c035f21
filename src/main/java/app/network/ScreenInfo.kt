package app.network

/** A screen as the screen log records it: its name and its code (the path the log sends). */
class ScreenInfo(
    val screenName: String? = null,
    val screenCode: String? = null,
) {
    fun name(): String? = screenName

    fun path(): String? = screenCode
}
