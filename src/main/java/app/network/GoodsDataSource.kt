package app.network

/**
 * Each method wraps a request object that carries this source and the arguments. The first flag is
 * true only for the two pay-info calls.
 */
class GoodsDataSource @Inject constructor(
	internal val goodsApi: GoodsApiService,
	internal val productBannerApi: ProductBannerApi,
) : GoodsSource {

	override fun fetchProductWrapper(identifier: Long): bPF<ResultWrapper<ProductWrapper>> {
		return bPH.asInterface(FetchResponseCoroutine(false, null, this, identifier))
	}

	override fun fetchProductWrapperFallback(identifier: Long): bPF<ResultWrapper<ProductWrapper?>> {
		return bPH.asInterface(ResponseHandler(false, null, this, identifier))
	}

	override fun fetchPayInfo(identifier: Long): bPF<ResultWrapper<PayInfoParcel?>> {
		return bPH.asInterface(ResponseFlowCollector(true, null, this, identifier))
	}

	override fun fetchPayInfoSuspended(identifier: Long): bPF<ResultWrapper<PayInfoParcel?>> {
		return bPH.asInterface(PayInfoFlowRequest(true, null, this, identifier))
	}

	override fun fetchSearchResult(identifier: Long): bPF<ResultWrapper<ResultGetSearch?>> {
		return bPH.asInterface(ResponseFetcher(false, null, this, identifier))
	}

	override fun fetchGoodsLayout(identifier: Long): bPF<ResultWrapper<GoodsLayout>> {
		return bPH.asInterface(ResponseFetcher2(false, null, this, identifier))
	}


	override fun fetchStoreList(identifier: Long): bPF<ResultWrapper<StoreList2?>> {
		return bPH.asInterface(ResponseEmitter(false, null, this, identifier))
	}


	override fun fetchProductListState(
		identifier: Long,
		status: Long
	): bPF<ResultWrapper<ProductListState>> {
		// status is passed on together with identifier. It is the only two-id request.
		return bPH.asInterface(ResponseCollector(false, null, this, identifier, status))
	}

	override fun fetchGood(wish: GoodHolder): bPF<ResultWrapper<BaseModel>> {
		return bPH.asInterface(ApiRequestLambda(false, null, this, wish))
	}

	override fun fetchCartGroup(wish: CartGroupHolder): bPF<ResultWrapper<BaseModel>> {
		return bPH.asInterface(ResponseFetchLambda(false, null, this, wish))
	}


	override fun fetchCart(wish: CartHolder): bPF<ResultWrapper<BaseModel>> {
		return bPH.asInterface(ApiRequestLambda2(false, null, this, wish))
	}

}
