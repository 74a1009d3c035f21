/*
 * Contract for loading a page of payment items, selected by product and key, and a single order by
 * number; each result is delivered as a Flow of ResultWrapper values.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface PaymentRepository {
    Flow<ResultWrapper<? extends PaymentItemList>> fetchPaymentItems(String prdtNo, String mtriKey, long currentPage, long pageSize);

    Flow<ResultWrapper<? extends OrderResponse3>> fetchOrder(long ordNo);
}
