package app.network

import app.network.bAp

/**
 * Every field has a default, so a response missing "content" still yields a zero count and null
 * week bounds.
 */
data class WeekReservationData(
    @bAp("content")
    val content: WeekReservation = WeekReservation(),
) : ApiResponse() {
    data class WeekReservation(
        @bAp("count")
        val count: Long = 0L,
        @bAp("beginningOfWeek")
        val beginningOfWeekForReservation: String? = null,
        @bAp("endOfWeek")
        val endOfWeekForReservation: String? = null
    )
}
