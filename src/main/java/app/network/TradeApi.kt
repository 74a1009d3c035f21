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
    @hoW("api/v1/partners/resume_trade")
    suspend fun resumeTrade(@hoF param: RsIdxHolder): ApiResponse
}
