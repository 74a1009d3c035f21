package app.network

import kotlinx.coroutines.flow.Flow

/**
 * 환불/반품(Return) 관련 기능을 정의한 Repository 인터페이스입니다.
 *
 * 각 함수는 결과를 [ResultWrapper]로 감싸 Flow로 반환합니다.
 */
interface ReturnRepository {
    /**
     * 반품 신청을 요청합니다.
     *
     * @param request 반품 신청 정보를 담은 객체
     * @return 결과를 담은 Flow ([ResultWrapper])
     */
    fun submitReturn(request: ReturnRequest): Flow<ResultWrapper<ReturnResult>>

    /**
     * Returns the return request detail for the given id.
     */
    fun getReturn(id: Long): Flow<ResultWrapper<ReturnDetail>>

    /**
     * 주문 및 환불 관련 내역을 조회하는 함수입니다.
     */
    fun getOrderList(
        hashKey: String,
        displayId: List<String>,
        hashOrderData: Long,
        hashService: String,
    ): Flow<ResultWrapper<OrderListResult>>

    /**
     * Returns the order detail for the given id.
     */
    fun getOrder(id: Long): Flow<ResultWrapper<OrderDetail>>

    /**
     * Returns delivery tracking for the given id.
     */
    fun getDeliveryTracking(id: Long): Flow<ResultWrapper<DeliveryTracking>>

    /**
     * Replaces the delivery address for the given id; success carries no body.
     */
    fun updateAddress(
        id: Long,
        address: DeliveryAddress,
    ): Flow<ResultWrapper<NoResponse>>

    /**
     * Sends an edited return request and returns the new result.
     */
    fun updateReturn(request: ReturnRequest): Flow<ResultWrapper<ReturnResult>>

    /**
     * Cancels the return with the given id; success carries no body.
     */
    fun cancelReturn(id: Long): Flow<ResultWrapper<NoResponse>>

    companion object
}
