/*
 * Declares Retrofit suspend endpoints under api/v1/accounts for listing accounts and banks,
 * creating accounts and settlement accounts, and updating memos. Each call decodes its body into a
 * response model, several of which extend ApiResponse2.
 */
package app.network

import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {
    /**
     * version defaults to "2", and Retrofit leaves out the authKey query parameter when it is
     * null.
     */
    @GET("api/v1/accounts")
    suspend fun getAccounts(
        @Query("version") version: String = "2",
        @Query("authKey") authKey: String?
    ): SettlementResponse

    @DELETE("api/v1/accounts/{baIdx}")
    suspend fun getAccountInfo(
        @Path("baIdx") baIdx: Long
    ): ApiResponse2

    @GET("api/v1/accounts/banks")
    suspend fun getBanks(): BankListResponse

    @PUT("api/v1/accounts/update_memo_all")
    suspend fun updateMemoAll(
        @Body request: MemoRequest
    ): MemoResponse

    @PUT("api/v1/accounts/update_memo")
    suspend fun updateMemo(
        @Body details: AccountList
    ): MemoUpdateResponse

    @POST("api/v1/accounts")
    suspend fun createAccount(
        @Body details: AccountWrapper
    ): AccountCreateResponse

    @POST("api/v1/accounts/settlement_account")
    suspend fun createSettlementAccount(
        @Body details: AccountDetailsWrapper
    ): SettlementAccountResponse
}
