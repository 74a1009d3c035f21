package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Remote source for order detail lookups keyed by order number.
 */
public interface OrderDetailDataSource {
   Flow<ResultWrapper<? extends ApiResponse2>> getOrderDetail(String orderNumber);

   /**
    * Sends a request for the given order number together with an id and value.
    */
   Flow<ResultWrapper<? extends OrderDetailRequest>> requestOrderDetail(String orderNumber, long id, String value);
}
