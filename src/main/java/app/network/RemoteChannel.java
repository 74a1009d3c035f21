/*
 * Declares six remote calls, each returning a Flow of ResultWrapper over its response type. Five
 * of them take a long order or refund number, cancelOrder also takes an OrderHolder2, and
 * fetchSearchResult takes no argument.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface RemoteChannel {
    Flow<ResultWrapper<? extends OrderSummary2>> fetchOrderSummary(long refundNo);

    Flow<ResultWrapper<? extends RefundHolder>> fetchRefund(long refundNo);

    Flow<ResultWrapper<? extends ApiResponse2>> cancelOrder(long orderNo, OrderHolder2 orderCancelHolder);

    Flow<ResultWrapper<? extends OrderGroup2>> fetchOrderGroup(long orderNo);

    Flow<ResultWrapper<? extends ErrorResponse7>> fetchErrorResponse(long orderNo);

    Flow<ResultWrapper<? extends ResultGetSearch>> fetchSearchResult();
}
