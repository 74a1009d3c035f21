/*
 * Declares Retrofit suspend endpoints for credit (적립금) records under api/v1/retails/credit. Single
 * records are read, updated, deleted and shared by id, and created from a request body.
 * Workspace-scoped queries keyed by wsIdx return receipt images, summaries and paged transaction
 * lists, and a separate POST extracts credit from receipts. Each call must run inside a coroutine.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CreditApi {

    /** 적립금 정보 조회 */
    @GET("api/v1/retails/credit/{id}")
    suspend fun getCredit(
        @Path("id") id: Long,
    ): StatementResponse

    /** 적립금 정보 수정 */
    @PUT("api/v1/retails/credit/{id}")
    suspend fun updateCredit(
        @Path("id") id: Long,
        @Body transaction: Transaction,
    ): ApiResponse2

    /** 적립금 정보 삭제 */
    @DELETE("api/v1/retails/credit/{id}")
    suspend fun deleteCredit(
        @Path("id") id: Long,
    ): ApiResponse2

    /** 적립금 정보 공유 */
    @POST("api/v1/retails/credit/{id}/share")
    suspend fun shareCredit(
        @Path("id") id: Long,
    ): ApiResponse2

    /** 적립금 정보 저장 */
    @POST("api/v1/retails/credit")
    suspend fun createCredit(
        @Body creditLedgerEntry: CreditLedgerEntry,
    ): RecordEnvelope

    /** 적립금 영수증 이미지 조회 */
    @GET("api/v1/retails/credit/images")
    suspend fun getCreditImages(
        @Query("wsIdx") wsIdx: Long,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): HistoryResponse

    /** 영수증 적립 */
    @POST("api/v1/retails/credit/extract_from_receipt")
    suspend fun extractCreditFromReceipt(
        @Body keyList: KeyList,
    ): BalanceEnvelope

    /** 적립금 요약 조회 */
    @GET("api/v1/retails/credit/summary")
    suspend fun getCreditSummary(
        @Query("wsIdx") wsIdx: Long,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): TotalsResponse

    /** 적립금 거래 조회 */
    @GET("api/v1/retails/credit")
    suspend fun getCreditTransactions(
        @Query("wsIdx") wsIdx: Long,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): CreditTransactionList

}
