/*
 * Carries one wgIdx with its time-slot strings, both required by the constructor.
 */
package app.network

data class GoodsTimeSlots(
    @SerializedName(value = "wgIdx") val wgIdx: Long,
    @SerializedName(value = "timeSlots") val timeSlots: List<String>
)
