/*
 * Captures the type ApiResponse2 so Gson can deserialize that base response.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ResultTypeToken : TypeToken<ApiResponse2>()
