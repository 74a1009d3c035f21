package app.network

/**
 * No defaults, so both keys must be present to construct this.
 */
data class GoodsTimeSlots(
    @JsonField(value = "wgIdx") val wgIdx: Long,
    @JsonField(value = "timeSlots") val timeSlots: List<String>
)
