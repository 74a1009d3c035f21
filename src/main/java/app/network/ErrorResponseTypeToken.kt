/*
 * TypeToken subclass exposing ApiResponse2 as a Type for Gson.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ErrorResponseTypeToken : TypeToken<ApiResponse2>()
