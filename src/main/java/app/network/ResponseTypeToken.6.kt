/*
 * Gson type token that yields ApiResponse2's Type for deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<ApiResponse2>()
