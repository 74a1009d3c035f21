package app.network

interface TradeApi {
    /**
     * rsIdx fills the {id} path segment; page and perPage go as query parameters.
     */
    @hoM(asBinder = "api/v1/orders/list_by_rs/{id}")
    suspend fun listOrdersByRs(
        @hoX(asBinder = "id") rsIdx: Long,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "perPage") perPage: Long
    ): OrderList7

    /**
     * The RsIdxHolder is sent as the request body.
     */
    @hoW(RemoteActionCompatParcelizer = "api/v1/partners/resume_trade")
    suspend fun resumeTrade(@hoF param: RsIdxHolder): ApiResponse
}
