package app.network

/**
 * Every field defaults, so a response missing "items" yields an empty list rather than a parse
 * failure.
 */
data class BankListResponse2(
    @JsonName(value = "items")
    val items: List<Bank> = emptyList(),
) : ApiResponse2() {
    data class Bank(
        @JsonName(value = "id")
        val id: Long = 0,

        @JsonName(value = "groupId")
        val groupId: Long = 0,

        @JsonName(value = "bankName")
        val bankName: String = "",

        @JsonName(value = "bic")
        val bic: String = "",

        @JsonName(value = "city")
        val city: String = "",

        @JsonName(value = "countryCode")
        val countryCode: String = "",
    )
}
