/*
 * Captures the ApiResponse type as a Gson type token for runtime deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

public class BaseTypeToken : TypeToken<ApiResponse>()
