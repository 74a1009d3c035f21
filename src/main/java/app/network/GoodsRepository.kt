package app.network

import app.network.bPF
import app.network.bPH

class GoodsRepository @Inject constructor(
    internal val api: GoodsApi4,
) : ViewModelProviderSource {

    /**
     * Both loaders pass false and null as the first two arguments and differ only in the lambda
     * class that wraps the call.
     */
    override fun loadPages(goodsType: String): bPF<ResultWrapper<PageResult>> =
        bPH.asInterface(ApiCallLambda(false, null, this, goodsType))

    override fun loadTotal(goodsType: String): bPF<ResultWrapper<PageResult>> =
        bPH.asInterface(ErrorFallbackResponseLambda(false, null, this, goodsType))
}
