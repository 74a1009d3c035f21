package app.network

import kotlinx.coroutines.flow.map
import x.toResultState

/**
 * Each method wraps its call in networkRequest (the compiled-form flow bodies ResponseHandlerLambda
 * and ResponseParser stay out); the leading true is passed through unchanged.
 */
class TradeRepositoryImpl @Inject constructor(internal val api: TradeApi) : TradeRepository {
    override fun resumeTrade(param: RsIdxHolder): Flow<ResultWrapper<ApiResponse>> =
        networkRequest(true) { api.resumeTrade(param) }

    override fun tradeHistoryFromPayment2Flow(keyword: String, tradeType: x.TradeRequestType, page: Int, size: Long, startDay: String?, endDay: String?) =
        networkRequest(false) { api.listTransferTrades(keyword, tradeType.name, page, size) }.map { it.toResultState() }

    override fun fetchTradeHistoryFlow(keyword: String, tradeType: x.TradeRequestType, isReadParse: Boolean, page: Int) =
        networkRequest(false) { api.listTransferTrades(keyword, tradeType.name, page, 30L) }.map { it.toResultState() }

    // Orders are requested 36 per page
    override fun ordersByRs(rsIdx: Long, page: Long): Flow<ResultWrapper<OrderList7>> =
        networkRequest(true) { api.listOrdersByRs(rsIdx, page, 36L) }
}
