/*
 * Lists store receipts from a response's items field, each with a string id, a creation time, a
 * store name and a list of image strings.
 */
package app.network

/**
 * 영수증 목록 응답 클래스
 */
data class StoreReceiptList(
    @field:SerializedName("items") val items: List<StoreReceipt> = emptyList()
) : ApiResponse2() {

    data class StoreReceipt(
        @field:SerializedName("id") val id: String = "",
        @field:SerializedName("createdAt") val createdAt: Long = 0L,
        @field:SerializedName("storeName") val storeName: String = "",
        @field:SerializedName("images") val images: List<String> = emptyList()
    )
}
