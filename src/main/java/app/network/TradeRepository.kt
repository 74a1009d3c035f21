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

    /** A page of the seller's trade partners of [tradeType] for a cash transfer (the period is not sent). */
    fun tradeHistoryFromPayment2Flow(keyword: String, tradeType: x.TradeRequestType, page: Int, size: Long, startDay: String?, endDay: String?): bPF<x.ResultState<TradeHistoryPage>>

    /** The buyer's trade partners of [tradeType] for a cash transfer, 30 a page. */
    fun fetchTradeHistoryFlow(keyword: String, tradeType: x.TradeRequestType, isReadParse: Boolean, page: Int): bPF<x.ResultState<TradeHistoryPage>>

    companion object
}
