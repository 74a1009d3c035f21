/*
 * Gson type token for ApiResponse2, passed to apiCall with goods-list requests.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class GoodsListErrorType : TypeToken<ApiResponse2>()
