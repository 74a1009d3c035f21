/*
 * Contract for streaming paged trade products and trade brand groups as wrapped results, with an
 * optional ncdIdxs id filter.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import app.network.ResultWrapper as ApiResult

interface TradeDataSource {

    fun fetchTradeProducts(
        pageNumber: Long, ncdIdxs: List<Long>?
    ): Flow<ApiResult<PageResult>>

    fun fetchTradeBrandGroups(ncdIdxs: List<Long>?): Flow<ApiResult<ResultBrandGroups>>

    companion object

}
