/*
 * Response of the order PATCH; needRefresh is false unless the server sends true.
 */
package app.network

data class BestGoodsResult(
    @SerializedName("content")
    var content: RefreshState = RefreshState()
) : ApiResponse2() {

    data class RefreshState(
        @SerializedName("needRefresh")
        var needRefresh: Boolean = false
    )
}
