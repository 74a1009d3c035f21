package app.network

/**
 * No defaults, so both keys must be present to construct this.
 */
data class GoodsTimeSlots(
    @JsonField(name = "wgIdx") val wgIdx: Long,
    @JsonField(name = "timeSlots") val timeSlots: List<String>
)
