/*
 * Gson type token for ApiResponse2, captured through this class's generic supertype.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CjPBClosure5 : TypeToken<ApiResponse2>()
