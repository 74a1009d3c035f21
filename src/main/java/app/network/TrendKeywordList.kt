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
    fun items(): List<TrendKeyword> = items

    data class TrendKeyword(
        @SerializedName("trendKeywordIdx")
        val trendKeywordIdx: Long = 0,

        @SerializedName("originKeyword")
        val originKeyword: String = "",

        @SerializedName("keyword")
        val keyword: String = "",

        @SerializedName("mainImageUrl")
        val mainImageUrl: String = "",
    ) {
        // The fields the category row's entries read (CategoryButtonData.Entry); which field is
        // which is a guess: the log name is the original keyword, the shown label the keyword, the
        // value its image.
        fun id(): Long = trendKeywordIdx
        fun name(): String = originKeyword
        fun label(): String = keyword
        fun value(): String = mainImageUrl
    }
}
