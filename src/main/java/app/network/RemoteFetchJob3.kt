/*
 * Gives Gson the full ApiResponse type to deserialize into at runtime through this TypeToken
 * subclass.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class RemoteFetchJob3 : TypeToken<ApiResponse>()
