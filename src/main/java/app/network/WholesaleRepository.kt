package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WholesaleRepository @Inject constructor(
    internal val api: WholesaleApi
) : BestGoodsRepository {
    /**
     * Each call builds a cold flow; the request runs again for every collector.
     */
    override fun acceptAllConsent(): Flow<ResultWrapper<ApiResponse2>> = flow(
        ResponseCollector(true, this)
    )

    override fun me(): Flow<ResultWrapper<MeResponse>> = flow(
        ResponseEmitLambda(false, this)
    )

    override fun checkAllOrders(): Flow<ResultWrapper<ApiResponse2>> = flow(
        ResponseFetchCoroutine(true, this)
    )

    /**
     * A null state or sortBy passes through here unchanged; the shown code does not turn it into a
     * list or string.
     */
    override fun orders(
        page: Long,
        period: String,
        state: List<String>?,
        sortBy: String?
    ): Flow<ResultWrapper<BestGoodsOrders>> = flow(
        ResponseFetcher(false, this, page, period, state, sortBy)
    )
}
