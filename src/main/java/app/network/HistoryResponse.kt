/*
 * Models a history reply as a list of entries, each holding an id, a transaction date as a Long, a
 * store name and image strings.
 */
package app.network

data class HistoryResponse(
    @SerializedName("items")
    val items: List<HistoryEntry> = emptyList()
) : ApiResponse2() {
    data class HistoryEntry(
        @SerializedName("id")
        val id: Long = 0L,
        @SerializedName("transactionDate")
        val transactionDate: Long = 0L,
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("images")
        val images: List<String> = emptyList()
    )
}
