package app.network

import app.network.bAp

/**
 * Without an items key the list stays empty, and missing bank fields become empty strings.
 */
data class BankListResponse(
    @bAp("items") val items: List<Bank> = emptyList()
) : ApiResponse2() {
    data class Bank(
        @bAp("code") val code: String = "",
        @bAp("iconUrl") val iconUrl: String = "",
        @bAp("name") val name: String = ""
    )
}
