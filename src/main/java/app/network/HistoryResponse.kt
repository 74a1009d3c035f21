package app.network

import app.network.bAp

/**
 * An absent "items" key yields an empty list, the same as a page with no entries.
 */
data class HistoryResponse(
    @bAp("items")
    val items: List<HistoryEntry> = emptyList()
) : ApiResponse2() {
    /**
     * Images here are plain strings, unlike the Receipt objects a statement carries.
     */
    data class HistoryEntry(
        @bAp("id")
        val id: Long = 0L,
        @bAp("transactionDate")
        val transactionDate: Long = 0L,
        @bAp("storeName")
        val storeName: String = "",
        @bAp("images")
        val images: List<String> = emptyList()
    )
}
