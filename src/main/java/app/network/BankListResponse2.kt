package app.network

/**
 * Every field defaults, so a response missing "items" yields an empty list rather than a parse
 * failure.
 */
data class BankListResponse2(
    @JsonName(name = "items")
    val items: List<Bank> = emptyList(),
) : ApiResponse2() {
    data class Bank(
        @JsonName(name = "id")
        val id: Long = 0,

        @JsonName(name = "groupId")
        val groupId: Long = 0,

        @JsonName(name = "bankName")
        val bankName: String = "",

        @JsonName(name = "bic")
        val bic: String = "",

        @JsonName(name = "city")
        val city: String = "",

        @JsonName(name = "countryCode")
        val countryCode: String = "",
    )
}
