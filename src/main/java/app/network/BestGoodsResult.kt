package app.network

import app.network.bAp

/**
 * Response of the order call; needRefresh defaults to false when the field is absent.
 */
data class BestGoodsResult(
    @bAp("content")
    var content: RefreshState = RefreshState()
) : ApiResponse2() {

    data class RefreshState(
        @bAp("needRefresh")
        var needRefresh: Boolean = false
    )
}
