package app.network

import app.network.hoM
import app.network.hoV

interface GoodsApi4 {
    /**
     * One goods page per call; nextPageToken selects the page and perPage caps its size.
     */
    @hoM("api/v1/goods/goods_view")
    suspend fun goodsView(
        @hoV("nextPageToken") nextPageToken: String,
        @hoV("perPage") perPage: Long,
        @hoV("goodsType") goodsType: String,
    ): PageResult
}
