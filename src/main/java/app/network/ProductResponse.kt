/*
 * Gson model for the product options response. It holds a product's details, and each of its
 * options carries its own price, stock and colour data. Every constructor parameter has a default,
 * so Kotlin generates a no-argument constructor. Gson can then use that constructor, and any field
 * missing from the JSON keeps its default instead of being left null.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * When `content` is absent from the JSON, it falls back to an empty `ProductDetail` with
 * all-default values.
 */
data class ProductResponse(
    @SerializedName("content")
    val content: ProductDetail = ProductDetail()
) : ApiResponse2() {

    /**
     * The JSON field `salesState` is read into the boolean `isSales`. Prices are `Long`, and a
     * missing price stays 0.
     */
    data class ProductDetail(
        @SerializedName("isActivated")
        val isActivated: Boolean = false,
        @SerializedName("isDeleted")
        val isDeleted: Boolean = false,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("options")
        val options: List<ProductOption> = emptyList(),
        @SerializedName("price")
        val price: Long = 0,
        @SerializedName("salesState")
        val isSales: Boolean = false,
        @SerializedName("cannotBuySingle")
        val cannotBuySingle: Boolean = false,
        @SerializedName("isSaleProductNew")
        val isSaleProductNew: Boolean = false,
        @SerializedName("thumbnail")
        val thumbnail: String = "",
        @SerializedName("wgIdx")
        val wgIdx: Long = 0,
        @SerializedName("isDeliveryOpen")
        val isDeliveryOpen: Boolean = false,
        @SerializedName("isSchoice")
        val isSchoice: Boolean = false
    ) {

        /**
         * One option of a product, identified by `wgoId` and `goId`. It has its own `price` and
         * `soldOut` flag, apart from the product-level values.
         */
        data class ProductOption(
            @SerializedName("wgoId")
            val wgoId: Long = 0,
            @SerializedName("goId")
            val goId: Long = 0,
            @SerializedName("color")
            val color: String = "",
            @SerializedName("colorTranslated")
            val colorTranslated: String = "",
            @SerializedName("thumbnail")
            val thumbnail: String = "",
            @SerializedName("thumbnailType")
            val thumbnailType: String = "",
            @SerializedName("price")
            val price: Long = 0,
            @SerializedName("size")
            val size: String = "",
            @SerializedName("soldOut")
            val soldOut: Boolean = false,
            @SerializedName("isReorder")
            val isReorder: Boolean = false
        )
    }
}
