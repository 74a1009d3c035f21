package app.network

import com.google.gson.annotations.SerializedName

/**
 * The goods a stock inquiry asks about, each with its options (OptionRepository.getCartItems): the
 * option pick shows a row per goods and a count field per option, and sends the options given a
 * count. Written from its callers (SomeSelectOptionsInquiryStockViewModel, its adapter and view
 * holders); field names as the seed's goods rows carry them.
 */
data class CartItemList(
    @SerializedName("items")
    val items: ArrayList<CartItem> = arrayListOf(),
) : ApiResponse2() {

    data class CartItem(
        @SerializedName("wgIdx")
        val wgIdx: Long = 0L,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("price")
        val price: Long = 0L,
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("isSales")
        val isOnSale: Boolean = false,
        @SerializedName("isDeleted")
        val isDeleted: Boolean = false,
        @SerializedName("options")
        val options: ArrayList<CartItemOption> = arrayListOf(),
    ) {
        data class CartItemOption(
            @SerializedName("color")
            val color: String = "",
            @SerializedName("size")
            val size: String = "",
            @SerializedName("price")
            val price: Long = 0L,
            @SerializedName("isHidden")
            val isHidden: Boolean = false,
            /** The goods the option belongs to (set from its goods when the answer comes). */
            var wgIdx: Long = 0L,
            /** The count the buyer asks about (0 until picked). */
            var count: Long = 0L,
            /** The last option row of a goods that another goods follows. */
            var isLast: Boolean = false,
        )
    }
}
