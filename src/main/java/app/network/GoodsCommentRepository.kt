package app.network

class GoodsCommentRepository @Injected constructor(
    internal val api: GoodsCommentApi
) : DomeAlarmGoodRepository {

    /**
     * Page size sent with each page request.
     */
    internal val pageSize = 30L
    /**
     * Passes false where setUnread passes true to its fetcher.
     */
    override fun getAlarmGoods(pageIndex: Long): ResultFlow<ResultWrapper<out GoodsCommentPage>> =
        ResultFlows.create(RequestFlowLambda(false, null, this, pageIndex))

    override fun setUnread(id: Long): ResultFlow<ResultWrapper<out ApiResponse>> =
        ResultFlows.create(ResponseFetcherV18(true, null, this, id))
}
