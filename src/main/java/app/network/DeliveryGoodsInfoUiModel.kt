/*
 * Display data for one goods item; its private fields still count in equals and hashCode.
 */
package app.network

data class DeliveryGoodsInfoUiModel(
    private val wgIdx: Long,
    val name: String,
    val storeAddress: String,
    val imageUrl: String,
    private val originalImageUrl: String,
    val goodsStockCount: Int,
    val isInactiveStore: Boolean
)
