/*
 * Gson type token that keeps ApiResponse2 as its runtime generic type.
 */
package app.network

import com.google.gson.reflect.TypeToken

class BaseTypeToken : TypeToken<ApiResponse2>()
