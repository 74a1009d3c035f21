/*
 * Gson type token for ApiResponse2, read from this subclass's supertype.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CjPAClosure5 : TypeToken<ApiResponse2>()
