/*
 * Fee figures for display; private totalPrice is unreadable outside yet still counts in equals.
 */
package app.network

data class FeeUiModel(
    val goodsPrice: Double,
    val buyingFee: Double,
    val deliveryFee: Double,
    val globalPgPrice: Double,
    val payMethodCaption: String,
    val receiptUrl: String,
    val globalPointPrice: Double,
    val point: Double,
    private val totalPrice: Double
)
