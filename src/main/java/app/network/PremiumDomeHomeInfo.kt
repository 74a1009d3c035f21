/*
 * Models the premium home reply as nested Gson-mapped data classes under a content field. Every
 * property has a default, so JSON keys that are absent keep an empty list, empty string or false.
 */
package app.network

import com.google.gson.annotations.SerializedName

// 프리미엄돔 홈 응답

data class PremiumDomeHomeInfo(
    @SerializedName("content")
    val content: HomeInfoContent = HomeInfoContent()
) : ApiResponse2 ()
{
    /**
     * Holds the store-wide keyword and stat lists next to the premium home block, with the store
     * image kept as a plain string.
     */
    data class HomeInfoContent(
        @SerializedName("allKeywords")
        val allKeywords: List<Keyword> = emptyList(),
        @SerializedName("allStats")
        val allStats: List<Stat> = emptyList(), // 전체 스텟 리스트
        @SerializedName("basicStats")
        val basicStats: List<Stat> = emptyList(), // 기본 스텟 리스트
        @SerializedName("prHome")
        val prHome: PremiumHomeInfo = PremiumHomeInfo(),
        @SerializedName("storeImage")
        val storeImage: String = "", // 스토어 이미지
    )
    {
        /**
         * SerializedName reads the JSON key isPrHomeEnabled into isPremiumHomeEnabled, so the
         * Kotlin name can change freely while the annotation string must keep matching the server
         * field.
         */
        data class PremiumHomeInfo(
            @SerializedName("isPrHomeEnabled")
            val isPremiumHomeEnabled: Boolean = false, // 프리미엄 홈 사용 여부
            @SerializedName("introduction")
            val introduction: String = "", // 스토어 소개글
            @SerializedName("selectedKeywords")
            val selectedKeywords: List<Keyword> = emptyList(),
            @SerializedName("selectedStats")
            val selectedStats: List<Stat> = emptyList(), // 선택된 스텟 리스트
            @SerializedName("socialMediaAccounts")
            val socialMediaAccounts: List<Filter2> = emptyList() // 소셜 미디어 계정

        )
    }
}
