/*
 * Gson type token for OrderDetailResponse, passed to apiCall for order-detail requests.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class DeliveryOrderResponseType : TypeToken<OrderDetailResponse>()
