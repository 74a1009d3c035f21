/*
 * Gson type token for GoodsListResponse, passed to apiCall for goods-list requests.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class GoodsListResponseType : TypeToken<GoodsListResponse>()
