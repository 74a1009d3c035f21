/*
 * Models a response whose nested content object carries one moveGoodCount, defaulting to zero.
 */
package app.network

data class MoveGoodsData(
    @SerializedName("content")
    var content: MoveGoodsCount = MoveGoodsCount()
    ): ApiResponse() {
    data class MoveGoodsCount(
        @SerializedName("moveGoodCount")
        var moveGoodCount: Long = 0L
    )
}
