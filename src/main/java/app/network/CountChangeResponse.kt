/*
 * Gson-mapped reply holding a list of count-change records; every field declares a default, so
 * JSON keys that are absent decode as empty strings, zeros or an empty list.
 */
package app.network

data class CountChangeResponse(
    @SerializedName(value = "items") var items: List<CountChange> = emptyList()
) : ApiResponse2() {
    /**
     * Each entry records a changed amount beside the remaining amount, plus a reason string and a
     * Long createdAt.
     */
    data class CountChange(
        @SerializedName(value = "id") var id: String = "",
        @SerializedName(value = "countType") var countType: String = "",
        @SerializedName(value = "changedCount") var changedCount: Long = 0,
        @SerializedName(value = "remainedCount") var remainedCount: Long = 0,
        @SerializedName(value = "reason") var reason: String = "",
        @SerializedName(value = "createdAt") var createdAt: Long = 0
    )
}
