/*
 * Immutable data model grouping a store's goods, each carrying its own list of priced,
 * quantity-bearing options.
 */
package app.network

data class AdditionalPayStore(
    val wsIdx: Long,
    val storeName: String,
    val isInactiveStore: Boolean,
    val goods: List<Goods>
) {
    data class Goods(
        val wgIdx: Long,
        val goodsName: String,
        val goodsPrice: Long,
        val imageUrl: String,
        val originalImageUrl: String,
        val options: List<Option>
    )

    /**
     * sumPrice is stored as given; nothing here derives it from optionPrice and quantity.
     */
    data class Option(
        val optionName: String,
        val optionPrice: Long,
        val quantity: Int,
        val sumPrice: Long
    )
}
