package app.network

/**
 * Each method wraps its call in networkRequest (the compiled-form flow bodies ResponseHandlerLambda
 * and ResponseParser stay out); the leading true is passed through unchanged.
 */
class TradeRepositoryImpl @bMe constructor(internal val api: TradeApi) : TradeRepository {
    override fun resumeTrade(param: RsIdxHolder): bPF<ResultWrapper<ApiResponse>> =
        networkRequest(true) { api.resumeTrade(param) }

    // Orders are requested 36 per page
    override fun ordersByRs(rsIdx: Long, page: Long): bPF<ResultWrapper<OrderList7>> =
        networkRequest(true) { api.listOrdersByRs(rsIdx, page, 36L) }
}
