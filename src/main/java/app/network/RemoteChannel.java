package app.network;

/**
 * Each call returns a flow of wrapped results instead of throwing, so failures reach the collector
 * as values.
 */
public interface RemoteChannel {
    /**
     * The argument is passed as a refund number even though the result is an order summary.
     */
    DataFlow<ResultWrapper<? extends OrderSummary2>> fetchOrderSummary(long refundNo);

    DataFlow<ResultWrapper<? extends RefundHolder>> fetchRefund(long refundNo);

    /**
     * Sends the cancellation details in the holder for the given order number.
     */
    DataFlow<ResultWrapper<? extends ApiResponse2>> cancelOrder(long orderNo, OrderHolder2 orderCancelHolder);

    DataFlow<ResultWrapper<? extends OrderGroup2>> fetchOrderGroup(long orderNo);

    DataFlow<ResultWrapper<? extends ErrorResponse7>> fetchErrorResponse(long orderNo);

    DataFlow<ResultWrapper<? extends ResultGetSearch>> fetchSearchResult();
}
