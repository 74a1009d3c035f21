package app.network

/**
 * Declares four queries keyed by an id or an id array, each returning a Flow of ResultWrapper
 * results.
 */
interface OptionRepository {
    fun getIdList(id: Long, params: TransferState): Flow<ResultWrapper<out IdList2>>
    fun getCartItems(ids: LongArray): Flow<ResultWrapper<out CartItemList>>
    fun getCartState(id: Long): Flow<ResultWrapper<out CartStateHolder>>
    fun getResponse(id: Long, params: TransferState): Flow<ResultWrapper<out ApiResponse2>>

    companion object
}
