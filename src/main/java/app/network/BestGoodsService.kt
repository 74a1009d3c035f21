package app.network

import app.network.bMe
import app.network.bPF
import app.network.bPH

/**
 * Each call wraps one of the api requests in a small handler object and adapts it through
 * bPH.asInterface; the Boolean passed first is true for every call except getBestGoods.
 */
class BestGoodsService @bMe constructor(
    internal val api: BestGoodsApi
) : CatalogSource {
    override fun getItem(id: Long): bPF<ResultWrapper<ApiResponse2>> =
        bPH.asInterface(ResponseFetcherV3(true, this, id))
    override fun getBestGoods(): bPF<ResultWrapper<BestGoodsList>> =
        bPH.asInterface(ResponseErrorHandler(false, this))
    override fun postBestGoods(request: WgIndexRequest): bPF<ResultWrapper<IdList>> =
        bPH.asInterface(RequestCoroutine(true, this, request))
    override fun autoRegistration(): bPF<ResultWrapper<ApiResponse2>> =
        bPH.asInterface(ApiResponseHandler(true, this))
    override fun order(request: WgIndexRequest): bPF<ResultWrapper<BestGoodsResult>> =
        bPH.asInterface(FetchResponseLambda(true, this, request))
}
