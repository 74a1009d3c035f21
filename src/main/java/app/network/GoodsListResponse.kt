/*
 * Gson model for one page of a delivery order's goods. It extends ApiResponse2 and adds a list of
 * items. Each item holds store location fields, an image, an inactive-store flag, options with
 * per-size and per-color stock, and status and message fields.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * items defaults to an empty list, so a body without "items" gives zero goods instead of a missing
 * list.
 */
data class GoodsListResponse(
    @SerializedName("items")
    val items: List<GoodsItem> = emptyList()
) : ApiResponse2() {

    /**
     * Every parameter has a default, so Kotlin also generates a no-arg constructor. Gson uses that
     * constructor, so any field missing from the JSON keeps its default: 0, "", false or an empty
     * list.
     */
    data class GoodsItem(
        @SerializedName("wsIdx") val wsIdx: Long = 0,
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("buildingName") val buildingName: String = "",
        @SerializedName("floor") val floor: String = "",
        @SerializedName("storenum") val storenum: String = "",
        @SerializedName("wgIdx") val wgIdx: Long = 0,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
        @SerializedName("options") val options: List<GoodsOption> = emptyList(),
        // A goods' delivery status in a global delivery shipment (SomeGlobalDeliveryGoodsViewModel); names are a guess.
        @SerializedName("statusCode") val statusCode: Long = 0,
        @SerializedName("isMessageOnly") val isMessageOnly: Boolean = false,
        @SerializedName("date") val date: String = "",
        @SerializedName("time") val time: String = "",
        @SerializedName("place") val place: String = "",
        @SerializedName("message") val message: String = "",
    )

    /**
     * Unlike OrderOptionItem.stock, stock here is a Long. A missing stock reads as 0.
     */
    data class GoodsOption(
        @SerializedName("size") val size: String = "",
        @SerializedName("color") val color: String = "",
        @SerializedName("colorTranslated") val colorTranslated: String = "",
        @SerializedName("stock") val stock: Long = 0
    )
}
