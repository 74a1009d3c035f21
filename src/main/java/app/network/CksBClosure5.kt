/*
 * Gson type token that captures the `ApiResponse2` type for deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CksBClosure5 : TypeToken<ApiResponse2>()
