package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import x.CartResource
import x.ListRepository

/**
 * The buyer's cash data from SinsangCashApi, 25 rows a page. Reads show no failure toast; the
 * screens show the failed answer's message themselves.
 */
class CashRepositoryImpl @Inject constructor(
    private val api: SinsangCashApi
) : CashRepository, ListRepository, ContentSource {

    override fun getCashHistory(cashType: String, startDate: String, endDate: String, page: Int): Flow<ResultWrapper<CashSummary>> =
        networkRequest(false) { api.getCashHistory(cashType, startDate, endDate, page, PER_PAGE) }

    override fun fetchHistory(usageTarget: String?, type: String?, startDate: String?, endDate: String?, page: Int): Flow<ResultWrapper<EmptyResponse3>> =
        networkRequest(false) { api.getWholesaleCashHistory(usageTarget, type, startDate, endDate, page, PER_PAGE) }

    override fun getForecastList(pageNo: Int): Flow<ResultWrapper<SavePointSummary>> =
        networkRequest(false) { api.getForecastList(pageNo, PER_PAGE) }.typed(SavePointSummary.FORECAST)

    override fun getDoneList(pageNo: Int): Flow<ResultWrapper<SavePointSummary>> =
        networkRequest(false) { api.getDoneList(pageNo, PER_PAGE) }.typed(SavePointSummary.DONE)

    override fun fetchWholesaleCashBalance(): Flow<ResultWrapper<ContentParcel>> =
        networkRequest(false) { api.getCashBalance() }

    override fun fetchRetailCashBalance(): Flow<ResultWrapper<ContentParcel>> =
        networkRequest(false) { api.getCashBalance() }

    override fun getExpireList(page: Int): Flow<CartResource<CashBalance>> =
        networkRequest(false) { api.getExpireList(page, PER_PAGE) }.map { result ->
            when (result) {
                ResultWrapper.Loading -> CartResource.Loading
                is ResultWrapper.Success -> CartResource.Failure2(result.data)
                is ResultWrapper.Failure -> CartResource.Failure(result.data)
            }
        }

    override fun getExpireList(type: String, pageId: Long, totalCount: Long): Flow<ResultWrapper<ExpireList>> =
        networkRequest(false) { api.getExpireTypeList(type, pageId, totalCount) }

    override fun getExpireListNew(type: String, pageId: Long, totalCount: Long): Flow<ResultWrapper<ExpireList>> =
        getExpireList(type, pageId, totalCount)

    /** The exchange rate (ContentSource). */
    override fun load(): Flow<ResultWrapper<ErrorResponse>> = networkRequest(false) { api.getExchangeRate() }

    /** The answer carries no tab; the summary's type says which list it is. */
    private fun Flow<ResultWrapper<SavePointSummary>>.typed(type: String) = map { result ->
        when (result) {
            is ResultWrapper.Success -> result.data.type = type
            is ResultWrapper.Failure -> result.data.type = type
            else -> Unit
        }
        result
    }

    private companion object {
        const val PER_PAGE = 25
    }
}
