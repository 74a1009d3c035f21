/*
 * Declares order operations that each return a Flow of ResultWrapper: status update, detail fetch,
 * and failed-order fetch.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface OrderApi2 {
    fun updateStatus(orderId: Long, newStatus: CommentStatus): Flow<ResultWrapper<ApiResponse2>>

    fun fetchDetail(orderId: Long): Flow<ResultWrapper<OrderDetailState>>

    fun fetchFail(orderId: Long): Flow<ResultWrapper<FailResponse>>
}
