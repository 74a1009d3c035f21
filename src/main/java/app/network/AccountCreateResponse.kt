package app.network

import app.network.bAp

/**
 * When the response omits baIdx, it stays at 0L.
 */
data class AccountCreateResponse(
    @bAp("content") val content: AccountId = AccountId()
) : ApiResponse2() {
    data class AccountId(
        @bAp("baIdx") val baIdx: Long = 0L
    )
}
