package app.network

interface TradeRepository {
    /**
     * Posts the given RsIdxHolder to resume trading and emits the wrapped outcome.
     */
    fun resumeTrade(param: RsIdxHolder): bPF<ResultWrapper<ApiResponse>>

    /**
     * Emits one page of orders for the given rsIdx.
     */
    fun ordersByRs(rsIdx: Long, page: Long): bPF<ResultWrapper<OrderList7>>

    companion object
}
