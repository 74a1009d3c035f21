package app.network

import com.google.gson.annotations.SerializedName

/** The member's extra payments (추가결제) as the list screen reads them. */
data class AdditionalPayListResponse(
    @SerializedName("content") val content: List<Item> = emptyList(),
) : ApiResponse2() {
    data class Item(
        @SerializedName("osaId") val osaId: Long = 0L,
        @SerializedName("requestType") val requestType: String = "",
        @SerializedName("status") val status: String = "",
        @SerializedName("paidAt") val paidAt: String = "",
        @SerializedName("totalAmount") val totalAmount: Long = 0L,
        @SerializedName("stores") val stores: List<AdditionalPayDetail.Store> = emptyList(),
    )
}
