package app.network

/** One ranked goods row of the rank metric sheet: its id and name. */
data class GoodsModel(
    val goodsId: Long = 0L,
    val goodsName: String = "",
)

/** The ranking answer's goods as a sheet row. */
fun GoodsResponse2.toUiItem(): GoodsModel = GoodsModel(wgIdx, name)
