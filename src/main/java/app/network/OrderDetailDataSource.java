package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Remote source for order detail lookups keyed by order number.
 */
public interface OrderDetailDataSource {
   Flow<ResultWrapper<? extends ApiResponse2>> requestAuthNumber(String phoneNumber);

   /**
    * Reports a false order: the phone number, the order number and the auth code sent to that phone.
    */
   Flow<ResultWrapper<? extends OrderDetailRequest>> reportFalseOrder(String phoneNumber, long orderNumber, String authNumber);
}
