package app.network

import com.google.gson.annotations.SerializedName

/**
 * The order a return or exchange is applied for (ReturnApi.getNewReturn, api/v1/sinsang/return/new),
 * written from its callers (ReturnApi, SomeCsReturnApplyViewModel, which turns the goods into
 * GoodsUiModel). Guess: the JSON names are those of GoodsUiModel and its OptionUiModel.
 */
data class NewOrderResponse(
    @SerializedName("content") val content: Content = Content(),
) : ApiResponse2() {

    data class Content(
        @SerializedName("osId") val osId: Long = 0L,
        @SerializedName("goods") val goods: List<Goods> = emptyList(),
    )

    data class Goods(
        @SerializedName("ogId") val ogId: Long = 0L,
        @SerializedName("wgIdx") val wgIdx: Long = 0L,
        @SerializedName("wsIdx") val wsIdx: Long = 0L,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
        @SerializedName("name") val name: String = "",
        @SerializedName("price") val price: Double = 0.0,
        @SerializedName("totalPrice") val totalPrice: Double = 0.0,
        @SerializedName("buyGoodsSumPrice") val buyGoodsSumPrice: Double = 0.0,
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("resizeImageUrl") val resizeImageUrl: String = "",
        @SerializedName("options") val options: List<Option> = emptyList(),
    )

    data class Option(
        @SerializedName("ogiId") val ogiId: Long = 0L,
        @SerializedName("name") val name: String = "",
        @SerializedName("price") val price: Double = 0.0,
        @SerializedName("orderCount") val orderCount: Long = 0L,
        @SerializedName("preOrderCount") val preOrderCount: Long = 0L,
        @SerializedName("inStockCount") val inStockCount: Long = 0L,
        @SerializedName("refundCount") val refundCount: Long = 0L,
        @SerializedName("outOfStockAction") val outOfStockAction: String = "",
        @SerializedName("stockInfo") val stockInfo: String = "",
    )
}
