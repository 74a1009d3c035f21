/*
 * Declares the fetch contract that GoodsDataSource implements, with one Flow per request keyed by
 * a Long id, an id plus a status, or a holder object.
 */
package app.network

/**
 * Every fetch returns a Flow of ResultWrapper. The variants whose type is nullable can deliver a
 * null body.
 */
interface GoodsSource {

	fun fetchProductWrapper(identifier: Long): Flow<ResultWrapper<ProductWrapper>>
	fun fetchProductWrapperFallback(identifier: Long): Flow<ResultWrapper<ProductWrapper?>>

	fun fetchPayInfo(identifier: Long): Flow<ResultWrapper<PayInfoParcel?>>
	fun fetchPayInfoSuspended(identifier: Long): Flow<ResultWrapper<PayInfoParcel?>>

	fun fetchSearchResult(identifier: Long): Flow<ResultWrapper<ResultGetSearch?>>

	fun fetchGoodsLayout(identifier: Long): Flow<ResultWrapper<GoodsLayout>>

	fun fetchStoreList(identifier: Long): Flow<ResultWrapper<StoreList2?>>

	/**
	 * Only this fetch takes a second Long, the status, after the identifier.
	 */
	fun fetchProductListState(
		identifier: Long,
		status: Long
	): Flow<ResultWrapper<ProductListState>>

	/**
	 * These take holder objects instead of an id and return a plain BaseModel result.
	 */
	fun fetchGood(wish: GoodHolder): Flow<ResultWrapper<BaseModel>>
	fun fetchCart(wish: CartHolder): Flow<ResultWrapper<BaseModel>>

	fun fetchCartGroup(wish: CartGroupHolder): Flow<ResultWrapper<BaseModel>>

	companion object

}
