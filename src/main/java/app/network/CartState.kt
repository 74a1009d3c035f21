/*
 * Models a cart response whose items each carry a list of options, plus a fire step that fills
 * derived fields after parsing. Fields without @SerializedName (millisecond, the option's wgIdx,
 * finalPrice and isLast) are not mapped here. fire sets the first three of these in place, so it
 * must run before they are read.
 */
package app.network

data class CartState(
    @SerializedName("content")
    var content: Cart =
        Cart()
) : ApiResponse2(), Trigger {

    data class Cart(
        @SerializedName("id")
        var id: Long = 0L,

        @SerializedName("items")
        var items: ArrayList<CartItem> = arrayListOf(),

        @SerializedName("repliedAt")
        var repliedAt: Long = 0L,

        @SerializedName("createdAt")
        var createdAt: Long = 0L,

        @SerializedName("isInactiveStore")
        val isInactiveStore: Boolean = false,

        var millisecond: Long = 0L
    ) {
        data class CartItem(
            @SerializedName("memo")
            var memo: String = "",

            @SerializedName("name")
            var name: String = "",

            @SerializedName("options")
            var options: ArrayList<CartOption> = arrayListOf(),

            @SerializedName("price")
            var price: Long = 0L,

            @SerializedName("thumbnail")
            var thumbnail: String = "",

            @SerializedName("wgIdx")
            var wgIdx: Long = 0
        ) {
            data class CartOption(
                @SerializedName("color")
                var color: String = "",

                @SerializedName("count")
                var count: Long = 0L,

                @SerializedName("misongDate")
                var misongDate: Long = 0L,

                @SerializedName("price")
                var price: Long = 0L,

                @SerializedName("size")
                var size: String = "",

                @SerializedName("status")
                var status: String = "",

                var wgIdx: Long = 0,

                var finalPrice: Long = 0L,

                var isLast: Boolean = false
            ) {
                /**
                 * Known values for the status field of an option.
                 */
                companion object {
                    const val OPTION_STATUS_MISONG = "MISONG"
                    const val OPTION_STATUS_OK = "OK"
                    const val OPTION_STATUS_NO_SINGLE = "NOSINGLE"
                    const val OPTION_STATUS_SOLD_OUT = "SOLDOUT"
                }
            }
        }
    }

    /**
     * Running this again recomputes the same values from unchanged inputs, so repeated calls give
     * the same result.
     */
    override fun fire() {
        // Treats createdAt as seconds: 1,700,000,000 becomes 1,700,000,000,000 milliseconds.
        content.millisecond = content.createdAt * 1000L
        content.items.forEach { item ->
            item.options.forEach { option ->
                option.wgIdx = item.wgIdx
                // Adds the item's base price to the option's own price, ignoring count: an item at
                // 10000 with an option at 2000 gives 12000.
                option.finalPrice = (item.price + option.price)
            }
        }
    }
}
