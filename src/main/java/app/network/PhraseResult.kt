package app.network

import com.google.gson.annotations.SerializedName

/**
 * 검색어 API 응답 모델.
 *
 * 검색어 리스트와 랭킹을 포함.
 */
data class PhraseResult(
    /**
     * 응답 콘텐츠. 검색어와 랭킹을 포함.
     */
    @SerializedName("content") val content: PhraseContent = PhraseContent()
) : ApiResponse2() {
    /**
     * 검색어 콘텐츠 모델.
     */
    data class PhraseContent(
        /**
         * 랭킹 목록.
         */
        @SerializedName("rankings") val rankings: List<WholesaleRank> = emptyList(),

        /**
         * 랭킹 안내 메시지.
         */
        @SerializedName("rankingNotice") val rankingNotice: String = "",

        /**
         * 타입.
         */
        @SerializedName("type") val type: String = "",

        /**
         * 검색어 객체.
         */
        @SerializedName("phrase") val phrase: PhraseList = PhraseList()
    )

    /**
     * 검색어 목록 컨테이너 모델.
     */
    data class PhraseList(
        /**
         * 선택된 검색어 인덱스.
         */
        @SerializedName("selectedIndex") val selectedIndex: Int = 0,

        /**
         * 검색어 목록 표시 여부.
         */
        @SerializedName("isDisplayed") val isDisplayed: Boolean = false,

        /**
         * 검토 상태.
         */
        @SerializedName("reviewStatus") val reviewStatus: String = "",

        /**
         * 추출 일시.
         */
        @SerializedName("extractedAt") val extractedAt: String = "",

        /**
         * 검색어 항목 리스트.
         */
        @SerializedName("phraseList") val phraseList: List<PhraseItem> = emptyList()
    )

    /**
     * 검색어 항목 모델.
     */
    data class PhraseItem(
        /**
         * 인덱스.
         */
        @SerializedName("index") val index: Int = 0,

        /**
         * 검색어 문자열.
         */
        @SerializedName("phrase") val phrase: String = "",

        /**
         * 소속 그룹.
         */
        @SerializedName("group") val group: String = ""
    )
}
