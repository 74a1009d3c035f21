package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.network.ResultWrapper as ApiResult

class TradeRepositoryImpl2 @Inject constructor(
    private val searchApi: SearchApi3
) : TradeDataSource {

    override fun fetchTradeProducts(pageNumber: Long, ncdIdxs: List<Long>?
    ): Flow<ApiResult<PageResult>> =
        // The page size is fixed (36, the list's page); callers choose only the page number.
        networkRequest(false) {
            searchApi.searchTradeProducts(
                pageNumber = pageNumber,
                pageSize = 36L,
                ncdIdxs = ncdIdxs.dispenseUrl()
            )
        }

    override fun fetchTradeBrandGroups(ncdIdxs: List<Long>?
    ): Flow<ApiResult<ResultBrandGroups>> =
        // Unlike the product fetch, no page is passed.
        networkRequest(false) {
            // Both methods turn ncdIdxs into its query string with dispenseUrl.
            searchApi.fetchTradeBrandGroups(ncdIdxs = ncdIdxs.dispenseUrl())
        }

    /** The ids as one comma-joined query value (empty for none). */
    private fun List<Long>?.dispenseUrl(): String = orEmpty().joinToString(",")

}
