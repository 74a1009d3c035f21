/*
 * Repository that serves product options by turning the `GoodsApi` call into a `ResultWrapper`
 * flow.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductOptionRepositoryImpl @Inject constructor(
    internal val goodsApi: GoodsApi
) : OfferSource {

    override fun getProductOptions(wgIdx: Long): Flow<ResultWrapper<out ProductResponse>> {
        // Each call returns a new flow from `apiFlow`, which wraps the request for `wgIdx`.
        return apiFlow(false) { goodsApi.getProductOptions(wgIdx) }
    }

}
