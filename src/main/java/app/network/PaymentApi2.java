package app.network;

import app.network.bPF;

/**
 * Payment endpoints. Each returns a bPF of ResultWrapper.
 */
public interface PaymentApi2 {
    bPF<ResultWrapper<? extends RequestItems>> getRequestItems();

    bPF<ResultWrapper<? extends ApiResponse2>> requestRefund(CashRefundRequest cashRefundRequest);

    bPF<ResultWrapper<? extends RefundAccountWrapper>> getRefundAccount();

    /**
     * Takes a string and a long amount.
     */
    bPF<ResultWrapper<? extends ApiResponse2>> requestPayment(String str, long j);

    bPF<ResultWrapper<? extends ApiResponse2>> submitRefund(RefundResponse refundResponse);
}
