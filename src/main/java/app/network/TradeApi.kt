package app.network

interface TradeApi {
    /**
     * rsIdx fills the {id} path segment; page and perPage go as query parameters.
     */
    @hoM("api/v1/orders/list_by_rs/{id}")
    suspend fun listOrdersByRs(
        @hoX("id") rsIdx: Long,
        @hoV("page") page: Long,
        @hoV("perPage") perPage: Long
    ): OrderList7

    /**
     * The RsIdxHolder is sent as the request body.
     */
    /**
     * The member's trade partners a cash transfer may go to, with the trade's [status]. The sources
     * name no path or JSON names for it; these are a guess, served by the local stand-in.
     */
    @hoM("api/v1/sinsang_cashes/transfer/trades")
    suspend fun listTransferTrades(
        @hoV("searchText") keyword: String,
        @hoV("status") status: String,
        @hoV("page") page: Int,
        @hoV("perPage") perPage: Long,
    ): TradeHistoryPage

    @hoW("api/v1/partners/resume_trade")
    suspend fun resumeTrade(@hoF param: RsIdxHolder): ApiResponse
}
