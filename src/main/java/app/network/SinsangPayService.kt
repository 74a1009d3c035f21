/*
 * Declares four calls that take account or channel ids and return Flows of ResultWrapper. Trades
 * and channels also take page numbers, and channels also take start and end date strings.
 */
package app.network

interface SinsangPayService {

    fun fetchAccount(accountId: String): Flow<ResultWrapper<BaseResponse>>

    fun submitPassword(accountId: String, password: String): Flow<ResultWrapper<BaseResponse>>

    fun fetchTrades(accountId: String, pageNumber: Long): Flow<ResultWrapper<TradeList>>

    fun fetchChannels(channelId: Long, pageNum: Long, startDate12: String, endDate: String): Flow<ResultWrapper<ChannelList>>

    companion object
}
