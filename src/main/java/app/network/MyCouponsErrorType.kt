/*
 * Gson type token for ApiResponse2, captured through this subclass at runtime.
 */
package app.network

import com.google.gson.reflect.TypeToken

class MyCouponsErrorType : TypeToken<ApiResponse2>()
