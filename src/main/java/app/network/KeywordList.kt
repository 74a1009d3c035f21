package app.network

/**
 * Defaults let an absent items key or keyword field deserialize as empty.
 */
data class KeywordList(
    @JsonField("items") val items: List<Keyword> = emptyList()
) : ApiResponse2() {
    data class Keyword(
        @JsonField("id") var id: String = "",
        @JsonField("keyword") var keyword: String = ""
    )
}
