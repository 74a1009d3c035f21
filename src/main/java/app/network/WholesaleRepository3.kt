/*
 * Exposes the wholesale API calls as cold Flows of ApiResult, each built from a collector object
 * that receives this repository.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WholesaleRepository @Inject constructor(
    internal val api: WholesaleApi
) : DomeBuyingBalanceSource {

    /**
     * Nothing is requested until the returned Flow is collected.
     */
    override fun bestGoodDisplay(bestGoodId: Long, displayFlag: Boolean): Flow<ApiResult<out ApiResponse>> =
        flow(ResultFetcher(true, this, bestGoodId, displayFlag))

    override fun topInfo(): Flow<ApiResult<out PremiumStoreData>> = flow(ResponseCollector(false, this))
}
