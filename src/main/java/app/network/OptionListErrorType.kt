/*
 * Gson type token for ApiResponse2, passed to apiCall with option-list requests.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class OptionListErrorType : TypeToken<ApiResponse2>()
