package app.network

/**
 * Every call returns a flow of wrapped results rather than throwing, so errors arrive as values.
 */
interface SinsangPayService {

    fun fetchAccount(accountId: String): DataFlow<ResultWrapper<BaseResponse>>

    fun submitPassword(accountId: String, password: String): DataFlow<ResultWrapper<BaseResponse>>

    fun fetchTrades(accountId: String, pageNumber: Long): DataFlow<ResultWrapper<TradeList>>

    fun fetchChannels(channelId: Long, pageNum: Long, startDate12: String, endDate: String): DataFlow<ResultWrapper<ChannelList>>

    companion object
}
