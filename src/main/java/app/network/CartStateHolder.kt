/*
 * Holds a cart response whose fields are filled by name from the serialized keys, then fills in
 * each option's derived fields in read(). Call read() after deserialization and before using
 * finalPrice, wgIdx, isUseSSD or isDeleted. Until read() runs, those fields have no serialized
 * source and keep their defaults. read() walks each item's options and checks every option against
 * that item's originOptions by color and size. It writes the price, status and count changes back
 * into the same option objects.
 */
package app.network

data class CartStateHolder (
        @SerializedName("content") var content: Cart = Cart()
) : ApiResponse2(), ResponseReader {
    override fun read() {
        // Items that are deleted or have delivery closed are skipped entirely, so their options
        // keep finalPrice 0 and all other defaults.
        content.items.forEach { wg ->
            if (!wg.isDeleted && wg.isDeliveryOpen) {
                wg.options.forEach { op ->
                    op.wgIdx = wg.wgIdx
                    // Inside this branch isDeliveryOpen is already true, so every processed option
                    // gets isUseSSD set to true.
                    op.isUseSSD = wg.isDeliveryOpen
                    // An option is kept only if some origin option has the same color and the same
                    // size, so a changed size alone marks it deleted.
                    if (wg.originOptions.any { it.color == op.color && it.size == op.size }) {
                        // Every matching origin option is visited. If several match, the last one
                        // decides finalPrice, and any sold-out match marks the option sold out.
                        wg.originOptions.forEach {
                            if (it.color == op.color && it.size == op.size) {
                                // When the option's own price is not valid, the origin price is
                                // added instead: item price 10000 plus origin price 2000 gives
                                // finalPrice 12000.
                                op.finalPrice = if (!op.priceValid) {
                                    wg.price + it.price
                                } else {
                                    wg.price + op.price
                                }

                                if (it.soldOut) {
                                    op.status = CartStateHolder.Cart.CartItem.CartOption.OPTION_STATUS_SOLD_OUT
                                }
                            }
                        }
                    } else {
                        // The option no longer exists among the product's original options
                        op.isDeleted = true
                        op.count = 0
                    }
                    // This runs after matching, so it zeroes the count both for a status set just
                    // above and for SOLDOUT received from the server.
                    if (op.status == CartStateHolder.Cart.CartItem.CartOption.OPTION_STATUS_SOLD_OUT) {
                        op.count = 0
                    }
                }
            }
        }
    }

    data class Cart (
            @SerializedName("createdAt") var createdAt: Long = 0,
            @SerializedName("id") var id: Long = 0,
            @SerializedName("items") var items: ArrayList<CartItem> = arrayListOf(),
            @SerializedName("repliedAt") var repliedAt: Long = 0
    ) {
        data class CartItem (
                @SerializedName("id") var id: Long = 0,
                @SerializedName("isDeleted") var isDeleted: Boolean = false,
                @SerializedName("isDeliveryOpen") var isDeliveryOpen: Boolean = false,
                @SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
                @SerializedName("memo") var memo: String = "",
                @SerializedName("name") var name: String  = "",
                @SerializedName("options") var options: ArrayList<CartOption> = arrayListOf(),
                @SerializedName("originOptions") var originOptions: ArrayList<OriginOption> = arrayListOf(),
                @SerializedName("price") var price:  Long = 0,
                @SerializedName("salesState") var isSales: Boolean = false,
                @SerializedName("thumbnail") var thumbnail: String = "",
                @SerializedName("wgIdx") var wgIdx: Long = 0,
                @SerializedName("isSaleProductNew") var isSaleProductNew: Boolean = false
        ) {
            /**
             * One option as currently offered for the item; read() uses it as the reference for
             * price and sold-out state.
             */
            data class OriginOption (
                    @SerializedName("color") var color: String = "",
                    @SerializedName("price") var price: Long = 0,
                    @SerializedName("size") var size: String  = "",
                    @SerializedName("wgoId") var wgoId: Long = 0,
                    @SerializedName("soldOut") var soldOut: Boolean = false
            )

            /**
             * One option chosen in the cart; of the fields without serialized names, read() sets
             * wgIdx, isUseSSD, finalPrice and isDeleted.
             */
            data class CartOption (
                    @SerializedName("color") var color: String = "",
                    @SerializedName("count") var count: Long = 0,
                    @SerializedName("id") var id: Long = 0,
                    @SerializedName("misongDate") var misongDate: Long = 0,
                    @SerializedName("price") var price: Long = 0,
                    @SerializedName("size") var size: String  = "",
                    @SerializedName("status") var status: String = "",
                    @SerializedName("priceValid") var priceValid: Boolean = false,
                    @JvmField var isDeleted: Boolean = false,
                    @JvmField var isUseSSD: Boolean = false,
                    @JvmField var wgIdx: Long = 0,
                    @JvmField var finalPrice: Long = 0,
                    @JvmField var isLast: Boolean = false
            ) {
                /**
                 * These are the status strings compared with the serialized status; read() only
                 * ever writes OPTION_STATUS_SOLD_OUT.
                 */
                companion object {
                    const val OPTION_STATUS_OK = "OK"
                    const val OPTION_STATUS_MISONG = "MISONG"
                    const val OPTION_STATUS_SOLD_OUT = "SOLDOUT"
                    const val OPTION_STATUS_NO_SINGLE = "NOSINGLE"
                }
            }
        }
    }
}
