/*
 * Decodes the bank list: ApiResponse2 plus items, where each bank has a code, icon URL and name
 * that default to empty strings.
 */
package app.network

data class BankListResponse(
    @SerializedName("items") val items: List<Bank> = emptyList()
) : ApiResponse2() {
    data class Bank(
        @SerializedName("code") val code: String = "",
        @SerializedName("iconUrl") val iconUrl: String = "",
        @SerializedName("name") val name: String = ""
    )
}
