package app.network

/**
 * Every fetch returns a bPF of ResultWrapper. The variants whose type is nullable can deliver a
 * null body.
 */
interface GoodsSource {

	fun fetchProductWrapper(identifier: Long): bPF<ResultWrapper<ProductWrapper>>
	fun fetchProductWrapperFallback(identifier: Long): bPF<ResultWrapper<ProductWrapper?>>

	fun fetchPayInfo(identifier: Long): bPF<ResultWrapper<PayInfoParcel?>>
	fun fetchPayInfoSuspended(identifier: Long): bPF<ResultWrapper<PayInfoParcel?>>

	fun fetchSearchResult(identifier: Long): bPF<ResultWrapper<ResultGetSearch?>>

	fun fetchGoodsLayout(identifier: Long): bPF<ResultWrapper<GoodsLayout>>

	fun fetchStoreList(identifier: Long): bPF<ResultWrapper<StoreList2?>>

	fun fetchProductListState(
		identifier: Long,
		status: Long
	): bPF<ResultWrapper<ProductListState>>

	/**
	 * These take holder objects rather than an identifier, and each is answered with a plain
	 * BaseModel.
	 */
	fun fetchGood(wish: GoodHolder): bPF<ResultWrapper<BaseModel>>
	fun fetchCart(wish: CartHolder): bPF<ResultWrapper<BaseModel>>

	fun fetchCartGroup(wish: CartGroupHolder): bPF<ResultWrapper<BaseModel>>

	companion object

}
