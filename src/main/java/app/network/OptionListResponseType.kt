/*
 * Gson type token for OrderOptionListResponse, passed to apiCall for option-list requests.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class OptionListResponseType : TypeToken<OrderOptionListResponse>()
