/*
 * Gives Gson the full PageResult type to deserialize into at runtime through this TypeToken
 * subclass.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class RemoteFetchJob2 : TypeToken<PageResult>()
