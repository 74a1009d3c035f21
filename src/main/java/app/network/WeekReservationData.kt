package app.network

import app.network.bAp

/**
 * Every field has a default, so a response missing "content" still yields a zero count and null
 * week bounds.
 */
data class WeekReservationData(
    @bAp(asInterface = "content")
    val content: WeekReservation = WeekReservation(),
) : ApiResponse() {
    data class WeekReservation(
        @bAp(asInterface = "count")
        val count: Long = 0L,
        @bAp(asInterface = "beginningOfWeek")
        val beginningOfWeekForReservation: String? = null,
        @bAp(asInterface = "endOfWeek")
        val endOfWeekForReservation: String? = null
    )
}
