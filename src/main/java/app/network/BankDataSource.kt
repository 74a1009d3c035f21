/*
 * Declares the cart, order, deposit and banner operations a caller can run, each returning a Flow
 * of ResultWrapper over that operation's response type. The out projection lets an implementation
 * hand back a ResultWrapper of the declared type or a subtype of it. Arguments are ids, id lists,
 * flags or ready-built request objects, and the implementation turns them into the wire request.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface BankDataSource {

    fun fetchResponse(id: Long): Flow<ResultWrapper<out ApiResponse2>>
    fun fetchDeleteRequest(): Flow<ResultWrapper<out CartDeleteRequest>>
    fun fetchDepositPayload(id: Long): Flow<ResultWrapper<out DepositPayload>>
    fun fetchOrderItems(cart: SsdCartHolder): Flow<ResultWrapper<out OrderItemList>>
    fun fetchOrderList2(flag: Boolean): Flow<ResultWrapper<out OrderList2>>
    fun searchResults(): Flow<ResultWrapper<out ResultGetSearch>>
    fun fetchPriceState(type: Int, id: Long): Flow<ResultWrapper<out PriceState>>
    fun fetchApiResponse(id: Long): Flow<ResultWrapper<out ApiResponse2>>
    fun validateOrders(ids: List<Long>, flag: Boolean): Flow<ResultWrapper<out ValidationResult>>
    fun submitRecentOrder(request: SubmitRecentOrderRequest): Flow<ResultWrapper<out ApiResponse2>>
    fun fetchCartDeleteRequest(): Flow<ResultWrapper<out CartDeleteRequest>>
    fun fetchGoods(id: Long): Flow<ResultWrapper<out GoodsResponse>>
    fun fetchItems(ids: List<Long>): Flow<ResultWrapper<out ApiResponse2>>
    fun validateState(ids: List<Long>, flag: Boolean): Flow<ResultWrapper<out ValidationState>>
    fun createRecentOrder(request: CreateRecentOrderRequest): Flow<ResultWrapper<out ApiResponse2>>
    fun fetchActiveType(): Flow<ResultWrapper<out ActiveTypeResponse>>
    fun fetchCart(): Flow<ResultWrapper<out CartResponse>>
    fun fetchCartCount(): Flow<ResultWrapper<out CartCountState>>
    fun fetchOrder(id: Long): Flow<ResultWrapper<out OrderHolder>>
    /**
     * Both id and ids are nullable, so a caller may send either, both or neither; only type is
     * required.
     */
    fun moveGoods(id: Long?, ids: ArrayList<Long>?, type: CancelRequest.RequestType): Flow<ResultWrapper<out MoveGoodsData>>
    /**
     * Takes an ArrayList, while fetchItems and fetchListIds take a plain List of the same element
     * type.
     */
    fun fetchArrayIds(ids: ArrayList<Long>): Flow<ResultWrapper<out ApiResponse2>>
    fun fetchListIds(ids: List<Long>): Flow<ResultWrapper<out ApiResponse2>>
    fun orderList(): Flow<ResultWrapper<out OrderList>>
    fun countState(type: Int, id: Long): Flow<ResultWrapper<out CountState>>
    fun goodsHolder(id: Long): Flow<ResultWrapper<out GoodsHolder>>
    fun orderItem(entry: CartEntry): Flow<ResultWrapper<out OrderItemHolder>>

    /**
     * The companion object Holder declares no members.
     */
    companion object Holder {

    }
}
