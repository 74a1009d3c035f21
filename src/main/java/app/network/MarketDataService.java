/*
 * Declares nine data calls, each returning a Flow of ResultWrapper around its own response type,
 * so callers collect results rather than receive them directly. checkResponse is the only call
 * that takes no arguments. The others take long and String values, and fetchOrders also takes a
 * list of strings.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface MarketDataService {
    Flow<ResultWrapper<? extends CartState3>> fetchCart(long p1);

    Flow<ResultWrapper<? extends OrderList9>> fetchOrders(long p1, long p2, List<String> p3);

    Flow<ResultWrapper<? extends InboundItemList>> fetchInboundItems(long p1, String p2, String p3);

    Flow<ResultWrapper<? extends InboundList>> fetchInboundList(String p1, long p2, String p3, String p4);

    Flow<ResultWrapper<? extends ApiResponse2>> fetchApiResponse(long p1);

    Flow<ResultWrapper<? extends CheckResponse>> checkResponse();

    Flow<ResultWrapper<? extends UnsubscribeScreenState>> fetchUnsubscribeState(long p1);

    Flow<ResultWrapper<? extends StockDetail2>> fetchStockDetail(long p1, long p2, String p3, String p4);

    Flow<ResultWrapper<? extends StockDetail>> fetchStock(String p1, long p2, long p3);
}
