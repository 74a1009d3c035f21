package app.network

import com.google.gson.annotations.SerializedName

/**
 * 거래처 요청 결과
 */
data class TradeRequestResult(
    @SerializedName("content")
    var content: Content = Content()
) : ApiResponse2() {
    /**
     * 거래 고유값
     */
    data class Content(
        @SerializedName("trIdx")
        var trIdx: Long = 0
    )
}
