/*
 * Models the settlement-account reply: ApiResponse2 plus content carrying sbaIdx, which defaults
 * to 0.
 */
package app.network

data class SettlementAccountResponse(
    @SerializedName("content") val content: SettlementAccountId = SettlementAccountId()
) : ApiResponse2() {
    data class SettlementAccountId(
        @SerializedName("sbaIdx") val sbaIdx: Long = 0L
    )
}
