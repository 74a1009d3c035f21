/*
 * TypeToken subclass that pins ApiResponse2 for Gson deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CpIJClosure4 : TypeToken<ApiResponse2>()
