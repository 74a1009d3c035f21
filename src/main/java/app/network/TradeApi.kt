package app.network

import retrofit2.http.PATCH
import retrofit2.http.Query

interface TradeApi {
    /**
     * rsIdx fills the {id} path segment; page and perPage go as query parameters.
     */
    @GET("api/v1/orders/list_by_rs/{id}")
    suspend fun listOrdersByRs(
        @Path("id") rsIdx: Long,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long
    ): OrderList7

    /**
     * The RsIdxHolder is sent as the request body.
     */
    /**
     * The member's trade partners a cash transfer may go to, with the trade's [status]. The sources
     * name no path or JSON names for it; these are a guess, served by the local stand-in.
     */
    @GET("api/v1/sinsang_cashes/transfer/trades")
    suspend fun listTransferTrades(
        @Query("searchText") keyword: String,
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Long,
    ): TradeHistoryPage

    @PATCH("api/v1/partners/resume_trade")
    suspend fun resumeTrade(@Body param: RsIdxHolder): ApiResponse
}
