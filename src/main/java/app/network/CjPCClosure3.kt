/*
 * Gson type token for ApiResponse2, taken from this subclass's supertype.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CjPCClosure3 : TypeToken<ApiResponse2>()
