/*
 * A TypeToken subclass keeps ApiResponse2 as a runtime type that Gson can deserialize into.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CsfCClosure3 : TypeToken<ApiResponse2>()
