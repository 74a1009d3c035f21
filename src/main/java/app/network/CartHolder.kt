/*
 * Models an ssdCart JSON object with a goods type, a string wgIdx and a list of goods entries.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class CartHolder(
    @SerializedName("ssdCart")
    val ssdCart: SsdCart,
) {
    data class SsdCart(
        @SerializedName("goodsData")
        val goodsData: List<CartItem>,
        @SerializedName("goodsType")
        val goodsType: String,
        @SerializedName("wgIdx")
        val wgIdx: String,
    ) {
        /**
         * Every parameter has a default, so Kotlin adds a no-arg constructor and keys missing from
         * the JSON keep 0 or empty.
         */
        data class CartItem(
            @SerializedName("count")
            val count: Long = 0,
            @SerializedName("goId")
            val goId: String = "",
            @SerializedName("price")
            val price: Long = 0
        )
    }
}
