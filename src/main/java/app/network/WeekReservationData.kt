/*
 * Models a response holding a reservation count plus the week's start and end as strings.
 */
package app.network

data class WeekReservationData(
    @SerializedName("content")
    val content: WeekReservation = WeekReservation(),
) : ApiResponse() {
    /**
     * The JSON keys beginningOfWeek and endOfWeek fill the ForReservation-named properties, which
     * default to null.
     */
    data class WeekReservation(
        @SerializedName("count")
        val count: Long = 0L,
        @SerializedName("beginningOfWeek")
        val beginningOfWeekForReservation: String? = null,
        @SerializedName("endOfWeek")
        val endOfWeekForReservation: String? = null
    )
}
