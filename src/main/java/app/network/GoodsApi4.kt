package app.network

import app.network.hoM
import app.network.hoV

interface GoodsApi4 {
    /**
     * One goods page per call; nextPageToken selects the page and perPage caps its size.
     */
    @hoM(asBinder = "api/v1/goods/goods_view")
    suspend fun goodsView(
        @hoV(asInterface = "nextPageToken") nextPageToken: String,
        @hoV(asInterface = "perPage") perPage: Long,
        @hoV(asInterface = "goodsType") goodsType: String,
    ): PageResult
}
