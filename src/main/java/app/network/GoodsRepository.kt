/*
 * Exposes goods loading as cold flows. Each method builds its flow from a lambda object that is
 * given this repository and the goods type. Nothing runs until a collector subscribes, and every
 * new collection runs the block again.
 */
package app.network

import kotlinx.coroutines.flow.flow

class GoodsRepository @Inject constructor(
    internal val api: GoodsApi4,
) : ViewModelProviderSource {

    override fun loadPages(goodsType: String): Flow<ResultWrapper<PageResult>> =
        flow(ApiCallLambda(false, null, this, goodsType))

    override fun loadTotal(goodsType: String): Flow<ResultWrapper<PageResult>> =
        flow(ErrorFallbackResponseLambda(false, null, this, goodsType))
}
