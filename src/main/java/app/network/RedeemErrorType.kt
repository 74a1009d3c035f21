/*
 * Gson type token for ApiResponse2; the subclass preserves its type at runtime.
 */
package app.network

import com.google.gson.reflect.TypeToken

class RedeemErrorType : TypeToken<ApiResponse2>()
