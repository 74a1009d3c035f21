package app.network

import app.network.bAp

/**
 * An absent "items" key yields an empty list, the same as a page with no entries.
 */
data class HistoryResponse(
    @bAp(asInterface = "items")
    val items: List<HistoryEntry> = emptyList()
) : ApiResponse2() {
    /**
     * Images here are plain strings, unlike the Receipt objects a statement carries.
     */
    data class HistoryEntry(
        @bAp(asInterface = "id")
        val id: Long = 0L,
        @bAp(asInterface = "transactionDate")
        val transactionDate: Long = 0L,
        @bAp(asInterface = "storeName")
        val storeName: String = "",
        @bAp(asInterface = "images")
        val images: List<String> = emptyList()
    )
}
