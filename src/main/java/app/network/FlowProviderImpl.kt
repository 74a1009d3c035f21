/*
 * Answers SalesFetcher fetches with a cold flow whose body is an ApiCallCollectorV7 built from
 * this provider and the request.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FlowProviderImpl @Inject constructor(
    internal val dataSource: DataSource4
) : SalesFetcher {

    override fun fetch(request: LoadRequest): Flow<ResultWrapper<out ApiResponse2>> =
        flow(ApiCallCollectorV7(true, this, request))
}
