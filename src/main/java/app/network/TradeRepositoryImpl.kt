package app.network

/**
 * Each method wraps its call in a flow built by bPH.asInterface; the leading true and null are
 * passed through unchanged.
 */
class TradeRepositoryImpl @bMe constructor(internal val api: TradeApi) : TradeRepository {
    override fun resumeTrade(param: RsIdxHolder): bPF<ResultWrapper<ApiResponse>> =
        bPH.asInterface(ResponseHandlerLambda(true, null, this, param))

    // Orders are requested 36 per page
    override fun ordersByRs(rsIdx: Long, page: Long): bPF<ResultWrapper<OrderList7>> =
        bPH.asInterface(ResponseParser(true, null, this, rsIdx, page, 36L))
}
