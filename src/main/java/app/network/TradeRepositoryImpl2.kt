package app.network

import net.dravonix.ssmarket.R

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TradeRepositoryImpl2 @Inject constructor(
    private val searchApi: SearchApi3
) : TradeDataSource {

    override fun fetchTradeProducts(pageNumber: Long, ncdIdxs: List<Long>?
    ): Flow<ApiResult<PageResult>> = flow {
        // The page size is fixed from ver2.pageMax; callers choose only the page number.
        remoteFetch( page = pageNumber,
            ncdIdxs = ncdIdxs,
            okHttpMin = ver2.line90,
            okHttpMax = null,
            tag = "xTrade",
            errRes = R.string.errRequest){
            // The lambda parameter res is not used; the request depends only on the captured
            // arguments.
            res -> searchApi.searchTradeProducts(
                pageNumber = pageNumber,
            pageSize = ver2.pageMax,
            ncdIdxs = ncdIdxs.dispenseUrl()
            )
        }

    }

    override fun fetchTradeBrandGroups(ncdIdxs: List<Long>?
    ): Flow<ApiResult<ResultBrandGroups>> = flow {
        // Unlike the product fetch, no page is passed, and a different okHttpMin value is used.
        remoteFetch(
            ncdIdxs = ncdIdxs,
            okHttpMin = ver2.binSicky1,
            okHttpMax = null,
            tag = "xBrands",
            errRes = R.string.errRequest){
            // Both methods turn ncdIdxs into its query string with dispenseUrl.
            res ->
            searchApi.fetchTradeBrandGroups(ncdIdxs = ncdIdxs.dispenseUrl())
        }
    }

}
