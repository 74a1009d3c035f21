package app.network

/**
 * A goods as the buyer's cart screens pass it on: in the store-order cart, a goods of the cart (a click opens its
 * detail, its rows are logged as seen); in the add-to-cart sheet, one option of the goods with the count typed in
 * (its option id in [wgIdx], [color] and [size], the price of the goods and of the option), carried in the sheet's
 * arguments.
 */
data class GoodsItem(
    val wgIdx: Long = 0L,
    val goodsName: String = "",
    val imageUrl: String = "",
    val position: Int = 0,
    val color: String = "",
    val size: String = "",
    val quantity: String = "",
    val price: Long = 0L,
    val optionPrice: Long = 0L,
    val isSoldOut: Boolean = false,
    /** The sheet shows this option's picture large (its picture was tapped). */
    val isExpanded: Boolean = false,
    /** The sheet's tax card is open (the same on every row of the sheet). */
    val isTaxCardOpen: Boolean = false,
) : java.io.Serializable {
    val goodsId: Long get() = wgIdx

    fun wgId(): Long = wgIdx

    fun name(): String = color

    fun optionName(): String = size

    fun quantityText(): String = quantity

    companion object {
        @JvmStatic
        fun withQuantity(item: GoodsItem, quantity: String): GoodsItem = item.copy(quantity = quantity)
    }
}
