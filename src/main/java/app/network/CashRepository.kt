package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The 신상캐시 data the cash screens read. Every call returns a flow that emits Loading, then
 * Success or Failure, rather than throwing.
 */
interface CashRepository {

    /** One page of the buyer's cash history of [cashType] ("ALL" for every type) between the two dates (yyyy-MM-dd). */
    fun getCashHistory(cashType: String, startDate: String, endDate: String, page: Int): Flow<ResultWrapper<CashSummary>>

    /** One page of the seller's cash history of [usageTarget] and [type] (null for every one) between the two dates. */
    fun fetchHistory(usageTarget: String?, type: String?, startDate: String?, endDate: String?, page: Int): Flow<ResultWrapper<EmptyResponse3>>

    /** Page [pageNo] of the points that orders will add once they are confirmed (the forecast tab). */
    fun getForecastList(pageNo: Int): Flow<ResultWrapper<SavePointSummary>>

    /** Page [pageNo] of the points already added (the done tab). */
    fun getDoneList(pageNo: Int): Flow<ResultWrapper<SavePointSummary>>

    /** The seller's and the buyer's cash balance (the refund request screen): one route, the server knows the member. */
    fun fetchWholesaleCashBalance(): Flow<ResultWrapper<ContentParcel>>
    fun fetchRetailCashBalance(): Flow<ResultWrapper<ContentParcel>>

    /** Page [pageId] of the cash of [type] (PAID or FREE) due to expire, [totalCount] rows a page. */
    fun getExpireList(type: String, pageId: Long, totalCount: Long): Flow<ResultWrapper<ExpireList>>

    /** The same list by the new call (RemoteConfig.useNewApi); the sources name one route for both. */
    fun getExpireListNew(type: String, pageId: Long, totalCount: Long): Flow<ResultWrapper<ExpireList>>
}
