package app.network

import kotlinx.coroutines.flow.map

interface TradeRepository {
    /**
     * Posts the given RsIdxHolder to resume trading and emits the wrapped outcome.
     */
    fun resumeTrade(param: RsIdxHolder): Flow<ResultWrapper<ApiResponse>>

    /**
     * Emits one page of orders for the given rsIdx.
     */
    fun ordersByRs(rsIdx: Long, page: Long): Flow<ResultWrapper<OrderList7>>

    /** A page of the seller's trade partners of [tradeType] for a cash transfer (the period is not sent). */
    fun tradeHistoryFromPayment2Flow(keyword: String, tradeType: x.TradeRequestType, page: Int, size: Long, startDay: String?, endDay: String?): Flow<x.ResultState<TradeHistoryPage>>

    /** The buyer's trade partners of [tradeType] for a cash transfer, 30 a page. */
    fun fetchTradeHistoryFlow(keyword: String, tradeType: x.TradeRequestType, isReadParse: Boolean, page: Int): Flow<x.ResultState<TradeHistoryPage>>

    /** The buyer's confirmed or requested trade partners matching [searchKeyword], as the my-trade pages list them. */
    fun requestTradeList(searchKeyword: String, requestType: RequestType, isConfirmOnly: Boolean, page: Int): Flow<x.ResultState<x.TradeListResponse>> =
        fetchTradeHistoryFlow(searchKeyword, x.TradeRequestType.valueOf(requestType.name), isConfirmOnly, page).map {
            when (it) {
                is x.ResultState.Success -> x.ResultState.Success(x.TradeListResponse.from(it.data))
                is x.ResultState.Failure -> x.ResultState.Failure(x.TradeListResponse.from(it.data))
                is x.ResultState.SuccessState -> x.ResultState.Success(x.TradeListResponse.from(it.data))
                is x.ResultState.ErrorState -> x.ResultState.Failure(x.TradeListResponse.from(it.data))
                x.ResultState.Loading -> x.ResultState.Loading
                x.ResultState.EmptyState -> x.ResultState.EmptyState
            }
        }

    companion object
}
