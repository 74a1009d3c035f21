package app.network

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The 신상캐시 (Sinsang cash) routes the buyer's cash screens read: the cash history of a period
 * and the points that orders add (forecast: not yet confirmed; done: added).
 */
interface SinsangCashApi {

    /** One page of the cash history between the two dates (yyyy-MM-dd); cashType "ALL" for every type. */
    @GET("api/v1/sinsang_cashes/histories")
    suspend fun getCashHistory(
        @Query("cashType") cashType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
    ): CashSummary

    /**
     * The seller's cash history of a usage target and type between two dates. The sources name no
     * path or parameter names for it; these follow the buyer's history above (a guess).
     */
    @GET("api/v1/sinsang_cashes/histories")
    suspend fun getWholesaleCashHistory(
        @Query("usageTarget") usageTarget: String?,
        @Query("type") type: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
    ): EmptyResponse3

    @GET("api/v1/sinsang_cashes/save_points/forecast")
    suspend fun getForecastList(@Query("page") page: Int, @Query("perPage") perPage: Int): SavePointSummary

    @GET("api/v1/sinsang_cashes/save_points/done")
    suspend fun getDoneList(@Query("page") page: Int, @Query("perPage") perPage: Int): SavePointSummary

    /**
     * The member's cash now, the part of it that may be refunded and the part that may not
     * (ContentParcel). The sources name no path for it; this one follows the routes above and is
     * served by the local stand-in.
     */
    @GET("api/v1/sinsang_cashes/balance")
    suspend fun getCashBalance(): ContentParcel

    /** One page of the cash due to expire, with the total under "content". */
    @GET("api/v1/sinsang_cashes/expire_points")
    suspend fun getExpireList(@Query("page") page: Int, @Query("perPage") perPage: Int): CashBalance

    /**
     * One page of the cash of one kind (type PAID or FREE) due to expire, with the kind's total
     * under "summary". The sources name no path for it; this one follows the routes above.
     */
    @GET("api/v1/sinsang_cashes/expire_list")
    suspend fun getExpireTypeList(
        @Query("type") type: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): ExpireList

    /**
     * The won's exchange rate now (the buyer's cash manage screen abroad). The sources name no path
     * for it; this one follows the routes above.
     */
    @GET("api/v1/sinsang_cashes/exchange_rate")
    suspend fun getExchangeRate(): ErrorResponse
}
