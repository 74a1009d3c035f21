package app.network

/**
 * Each call returns a Flow of ResultWrapper, so failures come back wrapped rather than thrown.
 */
interface BestGoodsRepository {
    fun getMe(): Flow<ResultWrapper<MeResponse>>
    fun autoRegistration(): Flow<ResultWrapper<ApiResponse2>>
    fun autoRegistrationRetry(): Flow<ResultWrapper<ApiResponse2>>
    fun getOrders(shopId: Long, optType: String, orderHashes: List<String>, optNDaysBefore: String): Flow<ResultWrapper<BestGoodsOrders>>

    companion object Holder
}
