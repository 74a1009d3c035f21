package app.network

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The trade partners whose store name holds a keyword (the buyer chat search's store section). The
 * sources name no path for the search; this one is the partner list route, served by the local
 * stand-in, which keeps the items holding the keyword.
 */
interface TradeSearchApi {
    @GET("api/v1/partners/retail_partners")
    suspend fun searchTrades(@Query("keyword") keyword: String, @Query("page") page: Long): TradeList
}

/** [SinsangPayService] for the chat search result: its trade search; the other calls go to [other] as they are. */
class TradeSearchSource(
    private val api: TradeSearchApi,
    other: SinsangPayService,
) : SinsangPayService by other {
    override fun fetchTrades(accountId: String, pageNumber: Long): Flow<ResultWrapper<TradeList>> =
        networkRequest(false) { api.searchTrades(accountId, pageNumber) }
}
