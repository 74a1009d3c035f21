/*
 * Each call returns a Flow rather than a result, so nothing reaches the caller until that Flow is
 * collected.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Payment endpoints. Each returns a Flow of ResultWrapper.
 */
public interface PaymentApi2 {
    Flow<ResultWrapper<? extends RequestItems>> getRequestItems();

    /**
     * requestRefund and submitRefund both yield ApiResponse2 but take different inputs: a
     * CashRefundRequest and a RefundResponse.
     */
    Flow<ResultWrapper<? extends ApiResponse2>> requestRefund(CashRefundRequest cashRefundRequest);

    Flow<ResultWrapper<? extends RefundAccountWrapper>> getRefundAccount();

    Flow<ResultWrapper<? extends ApiResponse2>> requestPayment(String str, long j);

    Flow<ResultWrapper<? extends ApiResponse2>> submitRefund(RefundResponse refundResponse);
}
