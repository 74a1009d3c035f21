package app.network

import app.network.bAp

/**
 * Without an items key the list stays empty, and missing bank fields become empty strings.
 */
data class BankListResponse(
    @bAp(asInterface = "items") val items: List<Bank> = emptyList()
) : ApiResponse2() {
    data class Bank(
        @bAp(asInterface = "code") val code: String = "",
        @bAp(asInterface = "iconUrl") val iconUrl: String = "",
        @bAp(asInterface = "name") val name: String = ""
    )
}
