/*
 * Holds one purchasable option's caption, price and sold-out state for display.
 */
package app.network

data class GoodsDetailOption(
    val caption: String,
    val price: Long,
    val isSoldOut: Boolean
)
