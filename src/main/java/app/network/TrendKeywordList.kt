package app.network

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so the defaults guard against absent keys only where a no-arg
 * construction path applies.
 */
data class TrendKeywordList(
    @SerializedName("items")
    val items: List<TrendKeyword> = listOf(),
): ApiResponse2() {
    data class TrendKeyword(
        @SerializedName("trendKeywordIdx")
        val trendKeywordIdx: Long = 0,

        @SerializedName("originKeyword")
        val originKeyword: String = "",

        @SerializedName("keyword")
        val keyword: String = "",

        @SerializedName("mainImageUrl")
        val mainImageUrl: String = "",
    )
}
