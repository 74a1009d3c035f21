/*
 * Declares the Retrofit suspend endpoints for receivable cash and purchase balance: two paged
 * lists, two detail lookups by id, and one cancel by DELETE.
 */
package app.network

import retrofit2.http.DELETE
import retrofit2.http.Query

/**
 * Both list calls send includes=withoutCount unless a caller passes another value; page and
 * perPage go out unchanged.
 */
interface SettlementApi {

    // 환수금 상세
    @GET("api/v1/receivable_cash/{id}")
    suspend fun getReceivableCashDetail(@Path("id") id: Long, @Query("type") type: RefundType): SettlementDetailResponse

    // 정산금 상세
    @GET("api/v1/rs_add_prices/{id}")
    suspend fun getPurchaseBalanceDetail(@Path("id") id: Long): SettlementDetailResponse

    // 매입 정산금 목록
    @GET("api/v1/rs_add_prices")
    suspend fun getPurchaseBalanceList(
        @Query("page")     page:     Long,
        @Query("perPage")     perPage:     Long,
        @Query("includes") includes: String = "withoutCount"
    ): StoreList

    /**
     * Cancels a purchase balance by id on the same path as the detail call, but with DELETE, and
     * is answered by a plain ApiResponse3.
     */
    @DELETE("api/v1/rs_add_prices/{id}")
    suspend fun cancelPurchaseBalance(@Path("id") id: Long): ApiResponse3

    // 환수금 목록
    @GET("api/v1/receivable_cash")
    suspend fun getReceivableCashList(
        @Query("page")     page:     Long,
        @Query("perPage")     perPage:     Long,
        @Query("includes") includes: String = "withoutCount"
    ): PointHistoryList

    /**
     * The SerializedName value, not the Kotlin name, is what goes out as the type query parameter.
     */
    enum class RefundType(){
        @SerializedName("return") RETURN,
        @SerializedName("odd") ODD,
        @SerializedName("prepay_refund") PREPAY_REFUND,
        @SerializedName("option_refund") OPTION_REFUND;


    }


}
