/*
 * Captures ApiResponse2 as a runtime Type that Gson can deserialize into.
 */
package app.network

import com.google.gson.reflect.TypeToken

class GqqCClosure3 : TypeToken<ApiResponse2>()
