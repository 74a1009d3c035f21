package app.network

/**
 * The screen-view event that SessionLogger sends on each screen change: the screen entered, the
 * one left and the time spent on that one, to AnalyticsSink.
 */
object AnalyticsReporter {
    @JvmStatic
    fun reportScreenView(screen: ScreenInfo, previous: ScreenInfo?, elapsedMillis: Long) {
        AnalyticsSink.send(
            "screen_view",
            mapOf(
                "screen_name" to screen.name(),
                "screen_code" to screen.path(),
                "previous_screen_name" to previous?.name(),
                "previous_screen_code" to previous?.path(),
                "elapsed_ms" to elapsedMillis,
            ),
        )
    }
}
