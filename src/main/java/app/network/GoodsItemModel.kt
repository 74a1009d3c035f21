package app.network

/** A goods of the cart as its screen passes it on (a goods click opens its detail, its rows are logged as seen). */
data class GoodsItem(
    val wgIdx: Long = 0L,
    val goodsName: String = "",
    val imageUrl: String = "",
    val position: Int = 0,
) {
    val goodsId: Long get() = wgIdx
}
