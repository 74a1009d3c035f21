/*
 * Gson type token for ApiResponse2, the same captured type as the other error tokens.
 */
package app.network

import com.google.gson.reflect.TypeToken

class OrderAvailableErrorType : TypeToken<ApiResponse2>()
