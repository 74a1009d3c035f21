/*
 * Models a bank search reply: a list of banks read from the JSON key "items", each with ids, name,
 * BIC, city and country code.
 */
package app.network

data class BankListResponse2(
    @SerializedName(value = "items")
    val items: List<Bank> = emptyList(),
) : ApiResponse2() {
    /**
     * Every field has a default, so a Bank can be built without arguments.
     */
    data class Bank(
        @SerializedName(value = "id")
        val id: Long = 0,

        @SerializedName(value = "groupId")
        val groupId: Long = 0,

        @SerializedName(value = "bankName")
        val bankName: String = "",

        @SerializedName(value = "bic")
        val bic: String = "",

        @SerializedName(value = "city")
        val city: String = "",

        @SerializedName(value = "countryCode")
        val countryCode: String = "",
    )
}
