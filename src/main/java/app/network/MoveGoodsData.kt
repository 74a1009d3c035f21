package app.network

import app.network.bAp

/**
 * A missing "content" or count reads as zero goods moved.
 */
data class MoveGoodsData(
    @bAp("content")
    var content: MoveGoodsCount = MoveGoodsCount()
    ): ApiResponse() {
    data class MoveGoodsCount(
        @bAp("moveGoodCount")
        var moveGoodCount: Long = 0L
    )
}
