/*
 * Response body holding a list of id and keyword string pairs, defaulting to an empty list.
 */
package app.network

data class KeywordList(
    @SerializedName("items") val items: List<Keyword> = emptyList()
) : ApiResponse2() {
    data class Keyword(
        @SerializedName("id") var id: String = "",
        @SerializedName("keyword") var keyword: String = ""
    )
}
