package app.network

import app.network.bAp

/**
 * 영수증 목록 응답 클래스
 */
data class StoreReceiptList(
    @field:bAp("items") val items: List<StoreReceipt> = emptyList()
) : ApiResponse2() {

    /**
     * Missing JSON fields fall back to the defaults, so an absent images array yields an empty
     * list and createdAt reads as 0.
     */
    data class StoreReceipt(
        @field:bAp("id") val id: String = "",
        @field:bAp("createdAt") val createdAt: Long = 0L,
        @field:bAp("storeName") val storeName: String = "",
        @field:bAp("images") val images: List<String> = emptyList()
    )
}
