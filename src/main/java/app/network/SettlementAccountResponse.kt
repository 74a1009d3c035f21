package app.network

import app.network.bAp

/**
 * When the response omits sbaIdx, it stays at 0L.
 */
data class SettlementAccountResponse(
    @bAp("content") val content: SettlementAccountId = SettlementAccountId()
) : ApiResponse2() {
    data class SettlementAccountId(
        @bAp("sbaIdx") val sbaIdx: Long = 0L
    )
}
