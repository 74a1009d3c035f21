package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WholesaleRepository @Inject constructor(
    internal val api: WholesaleApi
) : BestGoodsRepository, DomeBuyingBalanceSource {
    /**
     * Each call builds a cold flow; the request runs again for every collector. The So Plus
     * agreement accepts every consent at once.
     */
    override fun autoRegistration(): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) {
        api.acceptAllConsent()
    }

    override fun getMe(): Flow<ResultWrapper<MeResponse>> = networkRequest(false) {
        api.me()
    }

    override fun autoRegistrationRetry(): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) {
        api.checkAllOrders()
    }

    /**
     * One page of 36 orders of the period, in the given states (an empty list adds no state),
     * sorted by sortBy.
     */
    override fun getOrders(
        page: Long,
        period: String,
        state: List<String>,
        sortBy: String
    ): Flow<ResultWrapper<BestGoodsOrders>> = networkRequest(false) {
        api.orders(page, 36L, period, state, sortBy)
    }

    /** The seller home's display switch of one best-goods item. */
    override fun bestGoodDisplay(bestGoodId: Long, displayFlag: Boolean): Flow<ResultWrapper<ApiResponse>> =
        networkRequest(true) { api.bestGoodDisplay(bestGoodId, DisplayFlag(displayFlag)) }

    /** A new flow per call; nothing is cached between collections. */
    override fun topInfo(): Flow<ResultWrapper<PremiumStoreData>> = networkRequest(false) { api.topInfo() }
}
