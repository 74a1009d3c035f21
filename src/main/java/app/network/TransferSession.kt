/*
 * Implements PayService by packing each call's arguments, together with this session, into a
 * loader object and handing it to dataStream, which returns the result as a Flow of ApiResult.
 */
package app.network

class TransferSession @Inject constructor(internal val api: ChannelMessageApi) : PayService {

    override fun getChannelList(
        roomsize: Long, pageidx: Long, token: String, sid: String
    ): Flow<ApiResult<ChannelList>> = dataStream(ResponseLoader(false, roomsize, token, sid, this, pageidx))

    /**
     * Unlike the other three calls, this one passes true as the loader's first argument.
     */
    override fun account(cstomerNumber: String): Flow<ApiResult<ApiResponse2>> =
        dataStream(AccountResponseLoader(true, this, cstomerNumber))

    override fun inquireUserName(cstomerNumber: String, bankCode: String): Flow<ApiResult<ApiResponse2>> =
        dataStream(ResponseLambda(false, this, cstomerNumber, bankCode))

    override fun getTransactions(cstomerNumber: String, pageIdx: Long): Flow<ApiResult<TradeList>> =
        dataStream(FlowResponseMapper(false, this, cstomerNumber, pageIdx, 36L))
}
