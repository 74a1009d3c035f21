/*
 * Gson type token for ApiResponse2, obtained via this subclass's supertype.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CjPEClosure5 : TypeToken<ApiResponse2>()
