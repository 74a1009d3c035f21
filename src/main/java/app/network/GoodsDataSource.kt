/*
 * Turns goods, pay-info, search, layout, store and cart requests into Flows of ResultWrapper. Each
 * method builds a fresh block object from a boolean, a null, this data source and its own
 * argument, then hands it to flow(). The block runs only when the returned Flow is collected. The
 * API services are held here so the blocks can reach them through the data source they are given.
 */
package app.network

import kotlinx.coroutines.flow.flow

class GoodsDataSource @Inject constructor(
	internal val goodsApi: GoodsApiService,
	internal val productBannerApi: ProductBannerApi,
) : GoodsSource {

	override fun fetchProductWrapper(identifier: Long): Flow<ResultWrapper<ProductWrapper>> {
		// The first argument is false here and in most methods; only fetchPayInfo and
		// fetchPayInfoSuspended pass true.
		return flow(FetchResponseCoroutine(false, null, this, identifier))
	}

	override fun fetchProductWrapperFallback(identifier: Long): Flow<ResultWrapper<ProductWrapper?>> {
		return flow(ResponseHandler(false, null, this, identifier))
	}

	override fun fetchPayInfo(identifier: Long): Flow<ResultWrapper<PayInfoParcel?>> {
		return flow(ResponseFlowCollector(true, null, this, identifier))
	}

	override fun fetchPayInfoSuspended(identifier: Long): Flow<ResultWrapper<PayInfoParcel?>> {
		return flow(PayInfoFlowRequest(true, null, this, identifier))
	}

	override fun fetchSearchResult(identifier: Long): Flow<ResultWrapper<ResultGetSearch?>> {
		return flow(ResponseFetcher(false, null, this, identifier))
	}

	override fun fetchGoodsLayout(identifier: Long): Flow<ResultWrapper<GoodsLayout>> {
		return flow(ResponseFetcher2(false, null, this, identifier))
	}


	override fun fetchStoreList(identifier: Long): Flow<ResultWrapper<StoreList2?>> {
		return flow(ResponseEmitter(false, null, this, identifier))
	}


	override fun fetchProductListState(
		identifier: Long,
		status: Long
	): Flow<ResultWrapper<ProductListState>> {
		// The status goes in as the last constructor argument, after the identifier.
		return flow(ResponseCollector(false, null, this, identifier, status))
	}

	override fun fetchGood(wish: GoodHolder): Flow<ResultWrapper<BaseModel>> {
		return flow(ApiRequestLambda(false, null, this, wish))
	}

	override fun fetchCartGroup(wish: CartGroupHolder): Flow<ResultWrapper<BaseModel>> {
		return flow(ResponseFetchLambda(false, null, this, wish))
	}


	override fun fetchCart(wish: CartHolder): Flow<ResultWrapper<BaseModel>> {
		return flow(ApiRequestLambda2(false, null, this, wish))
	}

}
