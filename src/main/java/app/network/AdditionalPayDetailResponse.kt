package app.network

import com.google.gson.annotations.SerializedName

/** One paid extra payment (추가결제) as the detail screen shows it: its order, receipt, amounts and the stores' goods. */
data class AdditionalPayDetailResponse(
    @SerializedName("content") val content: AdditionalPayDetail = AdditionalPayDetail(),
) : ApiResponse2()

data class AdditionalPayDetail(
    @SerializedName("orderId") val orderId: Long = 0L,
    @SerializedName("orderNo") val orderNo: String = "",
    @SerializedName("receiptUrl") val receiptUrl: String = "",
    @SerializedName("requestType") val requestType: String = "",
    @SerializedName("payMethod") val payMethod: String = "",
    @SerializedName("paidAt") val paidAt: String = "",
    @SerializedName("goodsAmount") val goodsAmount: Long = 0L,
    @SerializedName("deliveryFee") val deliveryFee: Long = 0L,
    @SerializedName("totalAmount") val totalAmount: Long = 0L,
    @SerializedName("stores") val stores: List<Store> = emptyList(),
) {
    data class Store(
        @SerializedName("storeNo") val storeNo: Long = 0L,
        @SerializedName("storeCode") val storeCode: String = "",
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("goods") val goods: List<Goods> = emptyList(),
    )

    data class Goods(
        @SerializedName("goodsNo") val goodsNo: Long = 0L,
        @SerializedName("goodsCode") val goodsCode: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("option") val option: String = "",
        @SerializedName("count") val count: Int = 0,
        @SerializedName("price") val price: Long = 0L,
    )
}
