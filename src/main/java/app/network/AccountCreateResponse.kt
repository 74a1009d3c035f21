/*
 * Models the account-creation reply: ApiResponse2 plus a content object holding baIdx.
 */
package app.network

data class AccountCreateResponse(
    @SerializedName("content") val content: AccountId = AccountId()
) : ApiResponse2() {
    data class AccountId(
        @SerializedName("baIdx") val baIdx: Long = 0L
    )
}
