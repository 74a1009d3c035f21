/*
 * Gives Gson the full ResultBrandGroups type to deserialize into at runtime through this TypeToken
 * subclass.
 */
package app.network

import com.google.gson.reflect.TypeToken

internal class ApiResponseCollector5 : TypeToken<ResultBrandGroups>()
