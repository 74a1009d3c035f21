package app.network

import app.network.bPF

/**
 * Each call returns a bPF of ResultWrapper, so failures come back wrapped rather than thrown.
 */
interface BestGoodsRepository {
    fun getMe(): bPF<ResultWrapper<MeResponse>>
    fun autoRegistration(): bPF<ResultWrapper<ApiResponse2>>
    fun autoRegistrationRetry(): bPF<ResultWrapper<ApiResponse2>>
    fun getOrders(shopId: Long, optType: String, orderHashes: List<String>, optNDaysBefore: String): bPF<ResultWrapper<BestGoodsOrders>>

    companion object Holder
}
