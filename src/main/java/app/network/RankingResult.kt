package app.network

import com.google.gson.annotations.SerializedName

/**
 * 랭킹 조회 API 응답 모델.
 *
 * 랭킹 조회 응답의 최상위 래퍼.
 */
data class RankingResult(
    /**
     * 응답 콘텐츠. 랭킹 타입과 상품 목록을 포함.
     */
    @SerializedName("content") val content: RankingContent = RankingContent()
) : ApiResponse2() {
    /**
     * 랭킹 콘텐츠 모델.
     */
    data class RankingContent(
        /**
         * 랭킹 상품 목록.
         */
        @SerializedName("rankings") val rankings: List<GoodsResponse2> = emptyList(),

        /**
         * 랭킹 안내 메시지.
         */
        @SerializedName("rankingNotice") val rankingNotice: String = "",

        /**
         * 랭킹 타입.
         */
        @SerializedName("type") val type: String = ""
    )
}
