/*
 * Gson type token for ApiResponse2, passed to apiCall with order-detail requests.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class DeliveryOrderErrorType : TypeToken<ApiResponse2>()
